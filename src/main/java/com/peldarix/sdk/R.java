package com.peldarix.sdk;

public final class R {
    private R() {
    }
}
