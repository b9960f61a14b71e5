/*
 * Abstract registry that keeps values both in a name-keyed map and in an ordered list. Subclasses
 * supply both containers and decide in putByName whether a value also enters the list. Iteration,
 * isEmpty and ListIndexDelegate read only the list, so a value stored only in the map is invisible
 * to them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Objects;

import kotlin.reflect.KClass;

/**
 * 有两个标准：
 *        1.快速访问，快速遍历
 *        2.需要字符串 -> 实例的映射
 **/
public abstract class KClassRegistry <K, V> implements Iterable<V>, Container {


    //开放给子类的有两个索引API
    //1.以类的全限定名作为键，交给 putByName 处理
    protected final void putByClass(@NonNull KClass<? extends K> tClass, @NonNull V value) {
        String qualifiedName = tClass.getQualifiedName();
        // Kotlin gives no qualified name for local or anonymous classes, so registering one of
        // them throws NullPointerException here.
        Objects.requireNonNull(qualifiedName);
        this.putByName(qualifiedName, value);
    }
    //2.push进映射表，但是是否push入list需要根据Class来自行决定
    protected abstract void putByName(@NonNull String className, @NonNull V value);


    //内置两个容器，映射和list
    @NonNull
    protected abstract KeyValueMap<K, V> getMap();
    @NonNull
    protected abstract ValueList<V> getList();

    //构造一个快速索引
    public static abstract class ListIndexDelegate<K, V, T extends V> {
        private final int index;

        public ListIndexDelegate(int index) {
            this.index = index;
        }

        @Nullable
        protected final T getValue(@NonNull KClassRegistry<K, V> thisRef) {
            // The cast is unchecked, so a wrong T is not caught here but only where the caller
            // uses the result.
            return (T) thisRef.getList().get(index);
        }
    }


    public final boolean isEmpty() {
        return getList().getSize() == 0;
    }


    @NonNull
    @Override
    public final Iterator<V> iterator() {
        return getList().iterator();
    }


}
