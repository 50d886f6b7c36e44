// Stand-in for the Batch SDK's BatchMessage (not served here): a landing message read from a push payload
// (format, title, body).
package com.batch.android;

public class BatchMessage {
    private final Format format;
    private final String title;
    private final String body;

    BatchMessage(Format format, String title, String body) {
        this.format = format;
        this.title = title;
        this.body = body;
    }

    public Format getFormat() {
        return format;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public enum Format {
        UNKNOWN,
        ALERT,
        FULLSCREEN,
        BANNER,
        MODAL,
        IMAGE,
        WEBVIEW
    }
}
