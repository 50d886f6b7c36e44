// Stand-in for Amplify Android (not served here): one event published on a Hub channel, a name and optional data.
package com.amplifyframework.hub;

public final class HubEvent<T> {
    private final String name;
    private final T data;

    private HubEvent(String name, T data) {
        this.name = name;
        this.data = data;
    }

    public static HubEvent<?> create(Enum<?> name) {
        return new HubEvent<>(name.name(), null);
    }

    public static <T> HubEvent<T> create(Enum<?> name, T data) {
        return new HubEvent<>(name.name(), data);
    }

    public String getName() {
        return name;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HubEvent{" + name + (data != null ? ", " + data : "") + "}";
    }
}
