/*
 * Shared helpers: a predicate-based list filter, an input filter that rejects emoji-like
 * characters, and a Moshi qualifier whose factory writes nulls for annotated values.
 */
package au.com.elbetra.utilities;

import android.text.InputFilter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class Util {

    public interface IPredicate<T> { boolean apply(T type);}

    /**
     * Returns a new list in the target's iteration order and leaves the target unchanged.
     */
    public static <T> List<T> filter(Collection<T> target, IPredicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T element: target) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * If any typed or pasted character is a surrogate, other symbol or non-spacing mark, the whole
     * insertion becomes an empty string, so pasting hi plus an emoji inserts nothing. Returning
     * null keeps the input as typed.
     */
    public static InputFilter[] emojiFilter() {
        return new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    for (int i = start; i < end; i++) {

                        int type = Character.getType(source.charAt(i));

                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.NON_SPACING_MARK) {
                            return "";
                        }
                    }
                    return null;
                }
        };
    }
    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SerializeNulls {
        JsonAdapter.Factory JSON_ADAPTER_FACTORY =
                new JsonAdapter.Factory() {
                    @Nullable
                    @Override
                    public JsonAdapter<?> create(
                            Type type, Set<? extends Annotation> annotations, Moshi moshi) {
                        // nextAnnotations is null when SerializeNulls is absent, and returning
                        // null lets Moshi try other factories. Otherwise the next adapter, found
                        // without the qualifier, is wrapped to write nulls as JSON null. This
                        // applies only once the factory is added to a Moshi builder.
                        Set<? extends Annotation> nextAnnotations =
                                Types.nextAnnotations(annotations, SerializeNulls.class);
                        if (nextAnnotations == null) {
                            return null;
                        }
                        return moshi.nextAdapter(this, type, nextAnnotations).serializeNulls();
                    }
                };
    }
}
