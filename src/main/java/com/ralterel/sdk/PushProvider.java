package com.ralterel.sdk;

import android.content.Context;
import android.util.Log;

public abstract class PushProvider {
    public final String name, firebaseApplicationId, firebaseApiKey, firebaseProjectId, firebaseSenderId;
    public final Context context;
    public final boolean shouldInit;

    /**
     * The abstract getters run here, before any subclass field initializers, so implementations
     * must not read subclass instance fields. The application ID must be non-null and contain at
     * least one ':'. Otherwise the split throws. For example, "1:42:android:x" yields sender ID
     * "42".
     */
    public PushProvider(Context context) {
        this.context = context;
        this.name = getProviderScope();
        this.firebaseApplicationId = getFirebaseApplicationId();
        this.firebaseApiKey = getFirebaseApiKey();
        this.firebaseProjectId = getFirebaseProjectId();
        // sender ID is the second ':'-separated part of the application ID
        this.firebaseSenderId = this.firebaseApplicationId.split(":")[1];
        this.shouldInit = shouldInit();
    }

    /**
     * @return provider scope name
     */
    public abstract String getProviderScope();

    /**
     * Checks if the message is intended for the provider,
     * i.e. if the message sender ID is the same as the provider's sender ID
     *
     * @param message the message to be checked
     * @return True if message belongs to provider, False Otherwise
     */
    public boolean isProviderMessage(PushMessage message) {
        Log.d("PushProvider", "checking if message belongs to provider");
        Log.d("PushProvider", firebaseSenderId + " - " + message.senderId);

        // Called on firebaseSenderId, which is never null, so a message whose sender ID is null
        // simply does not match.
        return firebaseSenderId.equals(message.senderId);
    }

    /**
     * called when a new token is available
     *
     * @param context app context
     * @param token new token
     */
    public abstract void onNewToken(Context context, String token);

    /**
     * called when a new message arrives
     *
     * @param context app context
     * @param message new message
     */
    public abstract void onNewMessage(Context context, PushMessage message);

    public abstract String getFirebaseApplicationId();

    public abstract String getFirebaseApiKey();

    public abstract String getFirebaseProjectId();

    public boolean isDefaultScope() {return false;}
    public boolean shouldInit() {return true;}
}
