package com.ralterel.sdk;

public class y {
    public final String a;

    public y(String a) {this.a = a;}
}
