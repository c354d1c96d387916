// Stand-in for AndroidEventBus (org.simple:androideventbus): delivers an event to each registered
// method whose @Subscriber tag matches and whose one parameter accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds subscriber methods by reflection on every post, where the library finds them once at
 * register, and has none of the library's sticky events; ASYNC calls run one at a time on a single
 * background thread.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final ExecutorService async = Executors.newSingleThreadExecutor();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        for (Object subscriber : subscribers) {
            for (Class<?> type = subscriber.getClass(); type != null && type != Object.class;
                    type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || !annotation.tag().equals(tag)
                            || method.getParameterTypes().length != 1
                            || !accepts(method.getParameterTypes()[0], event)) {
                        continue;
                    }
                    deliver(annotation.mode(), subscriber, method, event);
                }
            }
        }
    }

    private static boolean accepts(Class<?> param, Object event) {
        if (event == null) {
            return !param.isPrimitive();
        }
        if (param.isPrimitive()) {
            Class<?> box = param == int.class ? Integer.class : param == long.class ? Long.class
                    : param == boolean.class ? Boolean.class : param == double.class ? Double.class
                    : param == float.class ? Float.class : Void.class;
            return box.isInstance(event);
        }
        return param.isInstance(event);
    }

    private void deliver(ThreadMode mode, Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            try {
                method.setAccessible(true);
                method.invoke(subscriber, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        };
        if (mode == ThreadMode.ASYNC) {
            async.execute(call);
        } else if (mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            call.run();
        }
    }
}
