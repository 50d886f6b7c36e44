// Stand-in for Amplify Android (not served here): the Hub, delivering each published event to the subscribers of
// its channel at the time it is published.
package com.amplifyframework.hub;

import java.util.EnumMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class HubCategory {
    private final Map<HubChannel, Subject<HubEvent<?>>> channels = new EnumMap<>(HubChannel.class);

    public HubCategory() {
        for (HubChannel channel : HubChannel.values()) {
            channels.put(channel, PublishSubject.<HubEvent<?>>create().toSerialized());
        }
    }

    public void publish(HubChannel channel, HubEvent<?> event) {
        channels.get(channel).onNext(event);
    }

    public Observable<HubEvent<?>> on(HubChannel channel) {
        return channels.get(channel).hide();
    }
}
