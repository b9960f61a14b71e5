package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Класс для получения значений по ключам с кэшированием результатов.
 * Обеспечивает быстрый повторный доступ к значениям, а также делегирует основное разрешение {@link UrlResolver}.
 */
public class ValueResolver {

    /**
     * Shared delegate that every call to resolve uses for lookups the cache cannot answer.
     */
    public static final UrlResolver resolver = new UrlResolver();
    /**
     * Кэш для хранения уже разрешённых значений.
     * Использует потокобезопасную реализацию для корректной работы в многопоточной среде.
     */
    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Разрешает значение по заданному ключу с использованием кэша.
     * Сначала проверяет, есть ли значение в кэше. Если нет, вызывает {@link UrlResolver#resolve(String)},
     * сохраняет результат в кэш (если он не null) и возвращает его.
     *
     * @param key Ключ, для которого нужно разрешить значение.
     * @return Разрешённое значение для указанного ключа или null, если значение не найдено.
     */
    public static String resolve(String key) {
        // Сначала проверяем кэш
        String cachedValue = cache.get(key);
        // Only non-null values are ever stored, so a null here always means the key has not been
        // resolved yet.
        if (cachedValue != null) {
            return cachedValue;
        }

        // Если в кэше нет, вызываем основной метод
        String resolvedValue = ValueResolver.resolver.resolve(key);

        // Кэшируем результат, если он не null
        if (resolvedValue != null) {
            // Entries are never evicted, so the cache grows with each distinct key that resolves.
            // Two threads missing at the same moment may both call the resolver; the later put
            // wins.
            cache.put(key, resolvedValue);
        }

        // A null result is not cached, so the next call for that key goes to the resolver again.
        return resolvedValue;
    }
}
