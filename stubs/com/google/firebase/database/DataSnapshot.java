// Stand-in for the Firebase Realtime Database (not served here): the value at one location at one moment, with
// its children in the query's order.
package com.google.firebase.database;

import java.util.List;

import standin.firebase.BeanMapper;

public class DataSnapshot {

    private final String key;
    private final Object value;
    private final List<DataSnapshot> children;

    DataSnapshot(String key, Object value, List<DataSnapshot> children) {
        this.key = key;
        this.value = value;
        this.children = children;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        return children;
    }

    /** A String, Boolean, Long, Double or Map, or null when nothing is stored here. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.toObject(value, valueType);
    }
}
