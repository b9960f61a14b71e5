/*
 * Keeps one tracking message per RecyclerView in static maps keyed by the view's hash code, along
 * with observers that are told when that message is replaced. updateTrackInfo is the entry point:
 * it stores a fresh TrackMessage for the view and notifies the view's observers. When the view's
 * context is a LifecycleOwner, it also removes both entries on destroy. getTrackMsg and getLogId
 * throw until updateTrackInfo has run for the key, and remove or removeById clear a key early.
 */
package com.elvovel.app.track;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.track.entity.TrackMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class TrackHelper {
   @NotNull
   public static final TrackHelper INSTANCE = new TrackHelper();
   @NotNull
   private static final HashMap<String, TrackMessage> messages = new HashMap<>();
   @NotNull
   private static final HashMap<String, List<TrackChangeObserver>> observers = new HashMap<>();

   private TrackHelper() {
   }

   /**
    * Throws NullPointerException with the given message when no message is stored for the key.
    */
   private final void requireKey(String key, String message) {
      if(messages.get(key) == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Joins the current millis and a random int as text; the int may be negative, so 1234 and -56
    * give "1234-56".
    */
   private final String generateTrackId() {
      return "" + System.currentTimeMillis() + Random.Default.nextInt();
   }

   private final TrackMessage createTrackMessage() {
      return new TrackMessage(null, null, this.generateTrackId(), 3, null);
   }

   // Replaces the message for the key and notifies its observers
   private final TrackMessage resetTrackMessage(String key) {
      messages.put(key, this.createTrackMessage());
      List<TrackChangeObserver> keyObservers = observers.get(key);
      if(keyObservers != null) {
         for (TrackChangeObserver observer : keyObservers) {
            observer.onTrackChange(messages.get(key));
         }
      }

      // Reads back the message just stored, so the caller and the observers get the same instance.
      return messages.get(key);
   }

   public final void addTrackChangeObserver(@NotNull RecyclerView rv, @NotNull TrackChangeObserver observer) {
      String key = this.getTrackKey(rv);
      // The first observer for a key needs a list to exist before plus is applied.
      if(observers.get(key) == null) {
         observers.put(key, new ArrayList<>());
      }

      // Kotlin's plus builds a new list with the observer appended, and that list replaces the old
      // one. An observer added twice is notified twice.
      observers.put(key, CollectionsKt.plus(observers.get(key), observer));
   }

   @NotNull
   public final String getLogId(@NotNull String key) {
      return this.getTrackMsg(key).getLogId();
   }

   @NotNull
   public final String getTrackKey(@NotNull RecyclerView rv) {
      return String.valueOf(rv.hashCode());
   }

   @NotNull
   public final TrackMessage getTrackMsg(@NotNull String key) {
      // The message tells callers to run updateTrackInfo for this key first.
      this.requireKey(key, "key不存在，请先调用updateTrackInfo初始化");
      return messages.get(key);
   }

   public final void remove(@NotNull TrackMessage message) {
      // Iterates a copy of the entries, because removeById changes messages during the loop and
      // would otherwise cause ConcurrentModificationException. Every key holding an equal message
      // is removed.
      for (Map.Entry<String, TrackMessage> entry : new ArrayList<>(messages.entrySet())) {
         if(Objects.equals(entry.getValue(), message)) {
            INSTANCE.removeById(entry.getKey());
         }
      }
   }

   public final void removeById(@NotNull String key) {
      // Drops the observers too, so a later updateTrackInfo for the same view starts with no
      // listeners.
      messages.remove(key);
      observers.remove(key);
   }

   @NotNull
   public final TrackMessage updateTrackInfo(@NotNull final RecyclerView rv) {
      Context context = rv.getContext();
      LifecycleOwner lifecycleOwner;
      // Only a context that is itself a LifecycleOwner, such as an AndroidX activity, gets
      // automatic cleanup. Other contexts leave the entries in place until they are removed.
      if(context instanceof LifecycleOwner) {
         lifecycleOwner = (LifecycleOwner)context;
      } else {
         lifecycleOwner = null;
      }

      if(lifecycleOwner != null) {
         Lifecycle lifecycle = lifecycleOwner.getLifecycle();
         // Each call registers another lifecycle observer, so repeated calls for one view add one
         // cleanup observer per call.
         if(lifecycle != null) {
            // Drops the tracking data of this list when its owner is destroyed
            lifecycle.addObserver(new DefaultLifecycleObserver() {
               @Override
               public void onCreate(LifecycleOwner owner) {
                  DefaultLifecycleObserver.super.onCreate(owner);
               }

               @Override
               public void onStart(LifecycleOwner owner) {
                  DefaultLifecycleObserver.super.onStart(owner);
               }

               @Override
               public void onResume(LifecycleOwner owner) {
                  DefaultLifecycleObserver.super.onResume(owner);
               }

               @Override
               public void onPause(LifecycleOwner owner) {
                  DefaultLifecycleObserver.super.onPause(owner);
               }

               @Override
               public void onStop(LifecycleOwner owner) {
                  DefaultLifecycleObserver.super.onStop(owner);
               }

               @Override
               public void onDestroy(@NotNull LifecycleOwner owner) {
                  // Recomputes the key from rv at destroy time; it matches the stored key while
                  // the view's hashCode is unchanged.
                  TrackHelper.this.removeById(TrackHelper.this.getTrackKey(rv));
               }
            });
         }
      }

      // Runs whether or not a lifecycle was found, so the message is always replaced and any
      // observers are notified.
      return this.resetTrackMessage(this.getTrackKey(rv));
   }

   public final void updateTrackInfo(@NotNull RecyclerView rv, @NotNull TrackChangeObserver observer) {
      // Adds the observer before resetting, so it receives the new message from this same call.
      this.addTrackChangeObserver(rv, observer);
      this.updateTrackInfo(rv);
   }

   /**
    * Called synchronously inside resetTrackMessage, on whichever thread invoked updateTrackInfo.
    */
   public interface TrackChangeObserver {
      void onTrackChange(@NotNull TrackMessage trackMessage);
   }
}
