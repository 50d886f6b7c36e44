// Stand-in for Firebase Firestore (not served here): a copy of one document's fields at one moment; toObject maps
// them to a model class by @PropertyName, @Exclude and @IgnoreExtraProperties (standin.firebase.BeanMapper).
package com.google.firebase.firestore;

import java.util.Map;

import standin.firebase.BeanMapper;

public class DocumentSnapshot {

    final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    /** The document as an instance of valueType, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return BeanMapper.toObject(data, valueType);
    }
}
