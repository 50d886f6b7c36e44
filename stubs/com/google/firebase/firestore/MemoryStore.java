// Stand-in for Firebase Firestore (not served here): the in-memory documents behind FirebaseFirestore, keyed by
// path ("organizations/parisfc/menus/build"), seeded from the class-path file standin/firestore/seed.json (the
// back-end stand-in's club; "{base}" there is the back-end URL), and the snapshot listeners, which get a snapshot
// on registration and on every change, on the Android main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.firebase.BeanMapper;

final class MemoryStore {

    static final String SEED = "standin/firestore/seed.json";
    /** "@+2h" is now plus two hours in seconds, "@ms-1d" now minus one day in milliseconds. */
    private static final Pattern TIME = Pattern.compile("^@(ms)?([+-]\\d+)([smhd])$");

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> registrations = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    static MemoryStore seeded() {
        MemoryStore store = new MemoryStore();
        InputStream in = MemoryStore.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) return store;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement seed = JsonParser.parseReader(reader);
            long now = System.currentTimeMillis();
            for (Map.Entry<String, JsonElement> doc : seed.getAsJsonObject().getAsJsonObject("documents").entrySet()) {
                store.documents.put(doc.getKey(), (Map<String, Object>) fromJson(doc.getValue(), now));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + SEED, e);
        }
        return store;
    }

    /** What "{base}" in the seed stands for: the system property backend.url, else the app's backend_url setting. */
    private static String backendUrl() {
        String url = System.getProperty("backend.url");
        return url != null && !url.isEmpty() ? url : AppApplication.Companion.getInstance().getString(R.string.backend_url);
    }

    private static Object fromJson(JsonElement e, long now) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                map.put(en.getKey(), fromJson(en.getValue(), now));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(fromJson(item, now));
            return list;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) {
            String text = e.getAsString();
            boolean decimal = text.contains(".") || text.contains("e") || text.contains("E");
            return decimal ? (Object) e.getAsDouble() : (Object) e.getAsLong();
        }
        String text = e.getAsString().replace("{base}", backendUrl());
        Matcher m = TIME.matcher(text);
        if (m.matches()) {
            long amount = Long.parseLong(m.group(2));
            long unit;
            switch (m.group(3)) {
                case "m": unit = 60_000L; break;
                case "h": unit = 3_600_000L; break;
                case "d": unit = 86_400_000L; break;
                default: unit = 1000L;
            }
            long millis = now + amount * unit;
            return m.group(1) != null ? millis : millis / 1000L;
        }
        return text;
    }

    // ---- documents ----

    synchronized DocumentSnapshot document(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path, data == null ? null : copy(data));
    }

    /** The documents directly inside a collection, ordered by id. */
    synchronized List<DocumentSnapshot> collection(String path) {
        List<DocumentSnapshot> out = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String key = e.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                out.add(new DocumentSnapshot(key, copy(e.getValue())));
            }
        }
        return out;
    }

    void set(String path, Map<String, Object> data) {
        setAll(Collections.singletonMap(path, data));
    }

    /** Writes several documents (null removes one) at once: each listener gets one snapshot with all of them. */
    void setAll(Map<String, Map<String, Object>> writes) {
        synchronized (this) {
            for (Map.Entry<String, Map<String, Object>> w : writes.entrySet()) {
                if (w.getValue() == null) documents.remove(w.getKey());
                else documents.put(w.getKey(), copy(w.getValue()));
            }
        }
        for (Registration<?> r : registrations) {
            for (String path : writes.keySet()) {
                if (r.path.equals(path) || r.path.equals(path.substring(0, path.lastIndexOf('/')))) {
                    r.dispatch();
                    break;
                }
            }
        }
    }

    /** Back to the seed, as the back-end stand-in after its reset; the listeners of the app's earlier runs go. */
    synchronized void reset() {
        documents.clear();
        documents.putAll(seeded().documents);
        removeListeners();
    }

    /** Ends every snapshot listener, as the end of the app's process does. */
    void removeListeners() {
        for (Registration<?> r : registrations) r.remove();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) BeanMapper.copy(data);
    }

    // ---- listeners ----

    ListenerRegistration addDocumentListener(String path, EventListener<DocumentSnapshot> listener) {
        return register(new Registration<DocumentSnapshot>(path, listener) {
            @Override
            DocumentSnapshot snapshot() {
                return document(path);
            }
        });
    }

    ListenerRegistration addCollectionListener(String path, EventListener<QuerySnapshot> listener) {
        return register(new Registration<QuerySnapshot>(path, listener) {
            /** The documents of the last snapshot, by path, to tell what changed. */
            private Map<String, Map<String, Object>> seen = new HashMap<>();

            @Override
            QuerySnapshot snapshot() {
                List<DocumentSnapshot> docs = collection(path);
                Map<String, Map<String, Object>> now = new HashMap<>();
                List<DocumentChange> changes = new ArrayList<>();
                for (DocumentSnapshot doc : docs) {
                    now.put(doc.path, doc.getData());
                    Map<String, Object> before = seen.get(doc.path);
                    if (before == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED));
                    else if (!before.equals(doc.getData())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED));
                }
                for (String gone : seen.keySet()) {
                    if (!now.containsKey(gone)) changes.add(new DocumentChange(DocumentChange.Type.REMOVED));
                }
                seen = now;
                return new QuerySnapshot(docs, changes);
            }
        });
    }

    private ListenerRegistration register(Registration<?> registration) {
        registrations.add(registration);
        registration.dispatch();
        return registration;
    }

    private abstract class Registration<T> implements ListenerRegistration {
        final String path;
        private final EventListener<T> listener;
        private volatile boolean removed;

        Registration(String path, EventListener<T> listener) {
            this.path = path;
            this.listener = listener;
        }

        abstract T snapshot();

        /** Takes the snapshot now, in order with the other changes, and hands it to the listener on the main looper. */
        void dispatch() {
            synchronized (MemoryStore.this) {
                final T snapshot = snapshot();
                mainHandler.post(() -> {
                    // The error is always null here; Firestore can send a listener an error, such
                    // as a permission failure.
                    if (!removed) listener.onEvent(snapshot, null);
                });
            }
        }

        @Override
        public void remove() {
            removed = true;
            registrations.remove(this);
        }
    }
}
