// Stand-in for the Didomi consent SDK's initialize parameters (not served here): the values the app passes, kept as given.
package io.didomi.sdk;

public class DidomiInitializeParameters {
    public final String apiKey;
    public final String localConfigurationPath;
    public final String remoteConfigurationUrl;
    public final String providerId;
    public final boolean disableRemoteConfig;
    public final String languageCode;
    public final String noticeId;
    public final String tvNoticeId;
    public final boolean androidTvEnabled;

    public DidomiInitializeParameters(String apiKey, String localConfigurationPath, String remoteConfigurationUrl,
                                      String providerId, boolean disableRemoteConfig, String languageCode,
                                      String noticeId, String tvNoticeId, boolean androidTvEnabled) {
        this.apiKey = apiKey;
        this.localConfigurationPath = localConfigurationPath;
        this.remoteConfigurationUrl = remoteConfigurationUrl;
        this.providerId = providerId;
        this.disableRemoteConfig = disableRemoteConfig;
        this.languageCode = languageCode;
        this.noticeId = noticeId;
        this.tvNoticeId = tvNoticeId;
        this.androidTvEnabled = androidTvEnabled;
    }
}
