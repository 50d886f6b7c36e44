// Stand-in helper for the Firebase Firestore and Realtime Database stand-ins (Firebase is not served here): maps
// document data (maps, lists, strings, numbers, booleans) to the app's model classes and back, bean-style, by the
// classes' public setters/getters (not interface default methods) and public fields, naming properties by
// @PropertyName, skipping @Exclude, and tolerating unknown fields (a warning unless the class is
// @IgnoreExtraProperties).
package standin.firebase;

import android.util.Log;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.firebase.firestore.PropertyName;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BeanMapper {

    private static final String TAG = "BeanMapper";
    private static final Map<Class<?>, Map<String, Member>> SETTERS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Member>> GETTERS = new ConcurrentHashMap<>();

    private BeanMapper() {
    }

    /** Builds an instance of {@code cls} from a document's fields (or a plain value); null data gives null. */
    public static <T> T toObject(Object data, Class<T> cls) {
        if (data == null) return null;
        return cls.cast(convert(data, cls));
    }

    /** Turns a model object (or a map, list or plain value) into document data. */
    public static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        // A Character becomes a one-letter String here, while Firebase's own mapper refuses to
        // serialize Characters and asks for Strings.
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Map keys of any type are turned into strings with String.valueOf here, while
                // Firebase's mapper throws on a map whose keys are not strings.
                out.put(String.valueOf(e.getKey()), toData(e.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) out.add(toData(o));
            return out;
        }
        // Every other object is read as a bean here, including Date, Timestamp, GeoPoint and
        // DocumentReference, which Firestore stores as their own value types; @ServerTimestamp and
        // @DocumentId are never looked at.
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Member> e : getters(value.getClass()).entrySet()) {
            try {
                Member member = e.getValue();
                Object propertyValue = member instanceof Method ? ((Method) member).invoke(value) : ((Field) member).get(value);
                out.put(e.getKey(), toData(propertyValue));
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not read property " + e.getKey() + " of " + value.getClass().getName(), ex);
            }
        }
        return out;
    }

    /** Deep copy of document data, with maps as HashMap and lists as ArrayList. */
    public static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), copy(e.getValue()));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(copy(o));
            return out;
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (value == null) return null;
        if (type instanceof WildcardType) return convert(value, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) return copy(value);
        if (type instanceof GenericArrayType) throw new IllegalArgumentException("Arrays are not supported, use Lists");
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (Collection.class.isAssignableFrom(raw)) {
                List<Object> out = new ArrayList<>();
                for (Object o : asList(value, raw)) out.add(convert(o, parameterized.getActualTypeArguments()[0]));
                return out;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> out = raw.isAssignableFrom(HashMap.class) ? new HashMap<>() : new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : asMap(value, raw).entrySet()) {
                    out.put(String.valueOf(e.getKey()), convert(e.getValue(), parameterized.getActualTypeArguments()[1]));
                }
                return out;
            }
            return convert(value, raw);
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) return copy(value);
        if (cls == String.class) {
            if (value instanceof String) return value;
            throw mismatch(value, cls);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) return value;
            throw mismatch(value, cls);
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            if (!(value instanceof Number)) throw mismatch(value, cls);
            Number number = (Number) value;
            // A long or double outside the int range wraps silently through intValue here, while
            // Firebase's mapper throws on a value out of the 32-bit range.
            if (cls == Integer.class || cls == int.class) return number.intValue();
            if (cls == Long.class || cls == long.class) return number.longValue();
            if (cls == Double.class || cls == double.class) return number.doubleValue();
            if (cls == Float.class || cls == float.class) return number.floatValue();
            if (cls == Short.class || cls == short.class) return number.shortValue();
            if (cls == Number.class) return number;
            throw mismatch(value, cls);
        }
        if (cls.isEnum()) {
            if (value instanceof String) return Enum.valueOf((Class<Enum>) cls, (String) value);
            throw mismatch(value, cls);
        }
        if (Collection.class.isAssignableFrom(cls)) return copy(new ArrayList<>(asList(value, cls)));
        if (Map.class.isAssignableFrom(cls)) return copy(asMap(value, cls));
        if (!(value instanceof Map)) throw mismatch(value, cls);
        return toBean((Map<String, Object>) value, cls);
    }

    private static Collection<?> asList(Object value, Class<?> target) {
        if (value instanceof Collection) return (Collection<?>) value;
        throw mismatch(value, target);
    }

    private static Map<?, ?> asMap(Object value, Class<?> target) {
        if (value instanceof Map) return (Map<?, ?>) value;
        throw mismatch(value, target);
    }

    private static IllegalArgumentException mismatch(Object value, Class<?> target) {
        return new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName()
                + " to " + target.getName());
    }

    private static Object toBean(Map<String, Object> data, Class<?> cls) {
        Object bean;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + cls.getName() + " does not define a no-argument constructor");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + cls.getName(), e);
        }
        Map<String, Member> setters = setters(cls);
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Member member = setters.get(e.getKey());
            // Unknown keys are only logged or skipped here; a class marked
            // @ThrowOnExtraProperties, which makes Firebase's mapper throw, gets no such check.
            if (member == null) {
                if (!cls.isAnnotationPresent(IgnoreExtraProperties.class)) {
                    Log.w(TAG, "No setter/field for " + e.getKey() + " found on class " + cls.getName());
                }
                continue;
            }
            try {
                if (member instanceof Method) {
                    Method setter = (Method) member;
                    Object converted = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(bean, converted);
                } else {
                    Field field = (Field) member;
                    Object converted = convert(e.getValue(), field.getGenericType());
                    if (converted != null || !field.getType().isPrimitive()) field.set(bean, converted);
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not set property " + e.getKey() + " of " + cls.getName(), ex);
            }
        }
        return bean;
    }

    private static Map<String, Member> setters(Class<?> cls) {
        Map<String, Member> found = SETTERS.get(cls);
        if (found != null) return found;
        found = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1 || !m.getName().startsWith("set")
                    || m.getName().length() < 4 || m.isBridge() || m.isSynthetic() || m.getDeclaringClass().isInterface()) continue;
            String javaName = decapitalize(m.getName().substring(3));
            if (isExcluded(m, cls, javaName)) continue;
            PropertyName pn = m.getAnnotation(PropertyName.class);
            found.putIfAbsent(pn != null ? pn.value() : javaName, m);
        }
        addPublicFields(cls, found);
        SETTERS.put(cls, found);
        return found;
    }

    private static Map<String, Member> getters(Class<?> cls) {
        Map<String, Member> found = GETTERS.get(cls);
        if (found != null) return found;
        found = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class
                    || m.getDeclaringClass().isInterface() || m.isBridge() || m.isSynthetic() || m.getReturnType() == void.class) continue;
            String javaName;
            if (m.getName().startsWith("get") && m.getName().length() > 3) {
                javaName = decapitalize(m.getName().substring(3));
            } else if (m.getName().startsWith("is") && m.getName().length() > 2
                    && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                javaName = decapitalize(m.getName().substring(2));
            } else {
                continue;
            }
            if (isExcluded(m, cls, javaName)) continue;
            PropertyName pn = m.getAnnotation(PropertyName.class);
            // Clashing property names are settled by putIfAbsent, which keeps whichever accessor
            // or field came first, while Firebase's mapper throws on conflicting getters, setters
            // or fields.
            found.putIfAbsent(pn != null ? pn.value() : javaName, m);
        }
        addPublicFields(cls, found);
        GETTERS.put(cls, found);
        return found;
    }

    private static void addPublicFields(Class<?> cls, Map<String, Member> found) {
        for (Field f : cls.getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || Modifier.isFinal(mod)
                    || f.isAnnotationPresent(Exclude.class)) continue;
            PropertyName pn = f.getAnnotation(PropertyName.class);
            found.putIfAbsent(pn != null ? pn.value() : f.getName(), f);
        }
    }

    /** A property is left out when its accessor or its backing field carries @Exclude. */
    private static boolean isExcluded(Method accessor, Class<?> cls, String javaName) {
        if (accessor.isAnnotationPresent(Exclude.class)) return true;
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(javaName).isAnnotationPresent(Exclude.class);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return false;
    }

    private static String decapitalize(String name) {
        if (name.length() > 1 && Character.isUpperCase(name.charAt(1)) && Character.isUpperCase(name.charAt(0))) {
            return name;
        }
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
