// Stand-in for the Firebase Realtime Database (not served here): the in-memory JSON tree (maps of String to
// String/Boolean/Long/Double/map) and its listeners; a write notifies every listener on, above or below the
// written path, on the Android main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.firebase.BeanMapper;

final class MemoryTree {

    private final Map<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private int pushCounter;

    // ---- data ----

    @SuppressWarnings("unchecked")
    private Object get(String path) {
        Object node = root;
        for (String part : segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(part);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        synchronized (this) {
            String[] parts = segments(path);
            Map<String, Object> node = root;
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            // Emptied parent maps stay here and still count as children; Firebase drops a node
            // once it has no children.
            if (value == null) node.remove(parts[parts.length - 1]);
            else node.put(parts[parts.length - 1], BeanMapper.copy(value));
        }
        for (Registration r : registrations) {
            // Every related write dispatches here, even one that leaves the data as it was;
            // Firebase raises no event when nothing changed.
            if (related(r.query.path, path)) r.dispatch();
        }
    }

    /** A new key, unique and later than every key pushed before it. */
    synchronized String pushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) pushCounter++;
        else pushCounter = 0;
        lastPushTime = now;
        return String.format("-%013d%04d", now, pushCounter);
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static String key(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The children of the query's location, in its order and within its start. */
    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, Object> children(Query query) {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        Object node = get(query.path);
        if (!(node instanceof Map)) return out;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        // Keys sort as plain strings here; Firebase puts keys that are 32-bit integers first, in
        // numeric order, so 2 comes before 10.
        Comparator<Map.Entry<String, Object>> byKey = Map.Entry.comparingByKey();
        if (query.orderByChild != null) {
            entries.sort(Comparator.comparing((Map.Entry<String, Object> e) -> orderValue(query, e.getValue()),
                    MemoryTree::compareValues).thenComparing(byKey));
        } else {
            entries.sort(byKey);
        }
        for (Map.Entry<String, Object> e : entries) {
            if (query.startAt != null) {
                Object value = query.orderByChild != null ? orderValue(query, e.getValue()) : null;
                // Only numbers pass here; in Firebase's order, strings and objects follow numbers,
                // so startAt(number) keeps them too.
                if (!(value instanceof Number) || ((Number) value).doubleValue() < query.startAt) continue;
            }
            out.put(e.getKey(), BeanMapper.copy(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object orderValue(Query query, Object child) {
        Object value = child;
        for (String part : segments(query.orderByChild)) {
            if (!(value instanceof Map)) return null;
            value = ((Map<String, Object>) value).get(part);
        }
        return value;
    }

    /** Missing values first, then false, true, numbers, strings, and objects last. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private DataSnapshot snapshot(Query query) {
        LinkedHashMap<String, Object> children = children(query);
        List<DataSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : children.entrySet()) list.add(childSnapshot(e.getKey(), e.getValue()));
        Object value = get(query.path) instanceof Map ? (children.isEmpty() ? null : children) : BeanMapper.copy(get(query.path));
        return new DataSnapshot(query.path.isEmpty() ? null : key(query.path), value, list);
    }

    @SuppressWarnings("unchecked")
    private static DataSnapshot childSnapshot(String key, Object value) {
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : new java.util.TreeMap<>((Map<String, Object>) value).entrySet()) {
                list.add(childSnapshot(e.getKey(), e.getValue()));
            }
        }
        return new DataSnapshot(key, value, list);
    }

    // ---- listeners ----

    void addValueListener(Query query, ValueEventListener listener) {
        register(new Registration(query, listener) {
            @Override
            void deliver() {
                final DataSnapshot snapshot = snapshot(query);
                mainHandler.post(() -> {
                    if (!removed) listener.onDataChange(snapshot);
                });
            }
        });
    }

    void addChildListener(Query query, ChildEventListener listener) {
        register(new Registration(query, listener) {
            /** The children of the last delivery, to tell what changed. */
            private LinkedHashMap<String, Object> seen = new LinkedHashMap<>();

            @Override
            void deliver() {
                LinkedHashMap<String, Object> now = children(query);
                List<Runnable> events = new ArrayList<>();
                String previous = null;
                for (Map.Entry<String, Object> e : now.entrySet()) {
                    final DataSnapshot child = childSnapshot(e.getKey(), e.getValue());
                    final String previousKey = previous;
                    if (!seen.containsKey(e.getKey())) {
                        // onChildMoved is never raised here; Firebase raises it when a child's
                        // place in the order changes.
                        events.add(() -> listener.onChildAdded(child, previousKey));
                    } else if (!seen.get(e.getKey()).equals(e.getValue())) {
                        events.add(() -> listener.onChildChanged(child, previousKey));
                    }
                    previous = e.getKey();
                }
                for (Map.Entry<String, Object> e : seen.entrySet()) {
                    if (!now.containsKey(e.getKey())) {
                        final DataSnapshot child = childSnapshot(e.getKey(), e.getValue());
                        events.add(() -> listener.onChildRemoved(child));
                    }
                }
                seen = now;
                mainHandler.post(() -> {
                    for (Runnable event : events) {
                        if (!removed) event.run();
                    }
                });
            }
        });
    }

    void removeListener(Object listener) {
        for (Registration r : registrations) {
            if (r.target == listener) {
                r.removed = true;
                registrations.remove(r);
            }
        }
    }

    private void register(Registration registration) {
        registrations.add(registration);
        registration.dispatch();
    }

    private abstract class Registration {
        final Query query;
        final Object target;
        volatile boolean removed;

        Registration(Query query, Object target) {
            this.query = query;
            this.target = target;
        }

        /** Reads the tree now and posts the events to the main looper. */
        abstract void deliver();

        void dispatch() {
            synchronized (MemoryTree.this) {
                deliver();
            }
        }
    }
}
