/*
 * Carries a push message's sender id, fixed once it is constructed.
 */
package com.ralterel.sdk;

public class PushMessage {
    public final String senderId;

    public PushMessage(String senderId) {this.senderId = senderId;}
}
