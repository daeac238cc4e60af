package collection;

import androidx.collection.SimpleArrayMap;

/** An androidx SimpleArrayMap under the name MotionSpec uses. */
public final class ApiClientRequest extends SimpleArrayMap<Object, Object> {
}
