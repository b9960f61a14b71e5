/*
 * Maps model and data class pairs to loader factories, in an ordered list. build and
 * buildAllModelLoaders scan that list and call each matching factory with this registry. A factory
 * may therefore ask the registry for further loaders while it is being built, and activeEntries
 * marks entries mid-build so those nested lookups skip them. Several matches are merged into one
 * loader by MultiModelLoaderFactory. Every public entry point is synchronized on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds registered {@link ModelLoaderFactory} entries and builds {@link ModelLoader}s from them.
 */
public class ModelLoaderRegistry {
  private static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
  private static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

  private final List<ModelLoaderEntry<?, ?>> entries = new ArrayList<>();
  /**
   * Holds the entries whose factories are being built at this moment. An entry is added just
   * before its factory runs and removed right after.
   */
  private final Set<ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();
  private final Pools.Pool<List<Throwable>> listPool;
  private final MultiModelLoaderFactory factory;

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
    this(listPool, DEFAULT_FACTORY);
  }

  @VisibleForTesting
  ModelLoaderRegistry(
      @NonNull Pools.Pool<List<Throwable>> listPool, @NonNull MultiModelLoaderFactory factory) {
    this.listPool = listPool;
    this.factory = factory;
  }

  @NonNull
  public synchronized <Model, Data> ModelLoader<Model, Data> build(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
      boolean ignoredAnyEntries = false;
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Skip entries whose loaders are already being built to avoid endless recursion.
        if (activeEntries.contains(entry)) {
          ignoredAnyEntries = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          activeEntries.add(entry);
          // When a nested build fails, control jumps to the catch and skips remove. The catch then
          // clears the set so that no entry stays marked after the failure.
          loaders.add(buildModelLoader(entry));
          activeEntries.remove(entry);
        }
      }

      ModelLoader<Model, Data> result;
      if (loaders.size() > 1) {
        // List order follows entry order, so prepended factories come first in the combined
        // loader.
        result = factory.build(loaders, listPool);
      } else if (loaders.size() == 1) {
        result = loaders.get(0);
      } else {
        // Entries skipped during recursion fall back to an empty loader instead of failing.
        if (ignoredAnyEntries) {
          result = emptyLoader();
        } else {
          throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
        }
      }
      return result;
    } catch (Throwable t) {
      activeEntries.clear();
      throw t;
    }
  }

  @NonNull
  @SuppressWarnings("unchecked")
  private <Model, Data> ModelLoader<Model, Data> buildModelLoader(@NonNull ModelLoaderEntry<?, ?> entry) {
    return Preconditions.checkNotNull((ModelLoader<Model, Data>) entry.factory.build(this));
  }

  @NonNull
  @SuppressWarnings("unchecked")
  private static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
    return (ModelLoader<Model, Data>) EMPTY_LOADER;
  }

  synchronized <Model, Data> void append(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    add(modelClass, dataClass, factory, /* append= */ true);
  }

  synchronized <Model, Data> void prepend(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    add(modelClass, dataClass, factory, /* append= */ false);
  }

  private <Model, Data> void add(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
      boolean append) {
    ModelLoaderEntry<Model, Data> entry =
        new ModelLoaderEntry<Model, Data>(modelClass, dataClass, factory);
    // Prepend inserts at index 0, so the newest prepended entry is matched first. Append adds at
    // the end. This method is not synchronized; its callers, append and prepend, are.
    entries.add(append ? entries.size() : 0, entry);
  }

  @NonNull
  synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    List<Class<?>> result = new ArrayList<>();
    for (ModelLoaderEntry<?, ?> entry : entries) {
      // Returns each distinct data class once, in first-registration order. Because a data class
      // goes in only when it is not yet present, duplicate registrations add nothing.
      if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  @NonNull
  synchronized <Model> List<ModelLoader<Model, ?>> buildAllModelLoaders(
      @NonNull Class<Model> modelClass) {
    try {
      List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Unlike build, this skips entries mid-build silently. It returns an empty list rather
        // than throwing when nothing matches.
        if (activeEntries.contains(entry)) {
          continue;
        }
        if (entry.handles(modelClass)) {
          activeEntries.add(entry);
          loaders.add(this.<Model, Object>buildModelLoader(entry));
          activeEntries.remove(entry);
        }
      }
      return loaders;
    } catch (Throwable t) {
      activeEntries.clear();
      throw t;
    }
  }

  @NonNull
  synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> remove(
      @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = new ArrayList<>();
    Iterator<ModelLoaderEntry<?, ?>> iterator = entries.iterator();
    while (iterator.hasNext()) {
      ModelLoaderEntry<?, ?> entry = iterator.next();
      // Uses the same assignability test as build, so removing (Object, InputStream) also drops an
      // entry registered for (Object, Object).
      if (entry.handles(modelClass, dataClass)) {
        iterator.remove();
        removed.add(this.<Model, Data>getEntryFactory(entry));
      }
    }
    return removed;
  }

  @NonNull
  synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(
      @NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass,
      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    // The new factory is appended, so it moves behind any prepended entries that remain for other
    // pairs.
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = remove(modelClass, dataClass);
    append(modelClass, dataClass, factory);
    return removed;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  private <Model, Data> ModelLoaderFactory<Model, Data> getEntryFactory(@NonNull ModelLoaderEntry<?, ?> entry) {
    return (ModelLoaderFactory<Model, Data>) entry.factory;
  }

  private static class ModelLoaderEntry<Model, Data> {
    private final Class<Model> modelClass;

    @SuppressWarnings("WeakerAccess") // WeakerAccess: Synthetic access
    final Class<Data> dataClass;

    @SuppressWarnings("WeakerAccess") // WeakerAccess: Synthetic access
    final ModelLoaderFactory<? extends Model, ? extends Data> factory;

    public ModelLoaderEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<Data> dataClass,
        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      // The match uses supertypes. Example: an entry (Object, InputStream) handles a request for
      // (String, InputStream), because Object.isAssignableFrom(String) and
      // InputStream.isAssignableFrom(InputStream) are both true.
      return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public boolean handles(@NonNull Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }
  }

  static class MultiModelLoaderFactory {
    @NonNull
    public <Model, Data> MultiModelLoader<Model, Data> build(
        @NonNull List<ModelLoader<Model, Data>> modelLoaders,
        @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
      return new MultiModelLoader<Model, Data>(modelLoaders, exceptionListPool);
    }
  }

  /**
   * Fallback when every match was skipped during recursion. It handles nothing and yields null
   * load data.
   */
  private static class EmptyModelLoader implements ModelLoader<Object, Object> {
    EmptyModelLoader() { }

    @Nullable
    @Override
    public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object o, int width, int height,
        @NonNull Options options) {
      return null;
    }

    @Override
    public boolean handles(@NonNull Object o) {
      return false;
    }
  }
}
