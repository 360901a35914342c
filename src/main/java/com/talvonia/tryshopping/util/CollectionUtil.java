/*
 * Provides null-tolerant emptiness checks for collections, maps, arrays and arbitrary objects,
 * plus a first-match search and a filter that take a Guava Function returning Boolean as the
 * predicate. Each isNotEmpty overload negates the matching isNullOrEmpty, and both search methods
 * call isNotEmpty, so a null input behaves like an empty one. The overload is picked at compile
 * time from the argument's static type.
 */
package com.talvonia.tryshopping.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class CollectionUtil {

    private CollectionUtil() {
    }


    public static boolean isNullOrEmpty(Collection collection){
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map map){
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }
    /**
     * Catches anything typed only as Object and judges it by toString, so an empty list passed
     * through an Object reference counts as non-empty because its text is "[]".
     */
    public static boolean isNullOrEmpty(Object objects) {
        return objects == null || objects.toString().equals("");
    }

    public static boolean isNotEmpty(Collection collection){
        return !isNullOrEmpty(collection);
    }

    public static boolean isNotEmpty(Map map){
        return !isNullOrEmpty(map);
    }

    public static boolean isNotEmpty(Object[] objects){
        return !isNullOrEmpty(objects);
    }

    /**
     * Returns the first element in iteration order for which f yields true, or null when none
     * matches or the list is null or empty; f's Boolean is unboxed, so f must not return null.
     */
    @Nullable
    public static <E> E firstOrNull(Collection<E> list, Function<E,Boolean> f){

        if(isNotEmpty(list)){
            for(E e : list){
                if(f.apply(e)){
                    return e;
                }
            }
        }
        return null;
    }

    @NonNull
    public static <E> ArrayList<E> filter(Collection<E> list, Function<E,Boolean> f){
        // A new list is always returned, empty for null or empty input, with matches kept in
        // source order.
        final ArrayList<E> ret = Lists.newArrayList();
        if(isNotEmpty(list)){
            for(E e : list){
                if(f.apply(e)){
                    ret.add(e);
                }
            }
        }
        return ret;
    }
}
