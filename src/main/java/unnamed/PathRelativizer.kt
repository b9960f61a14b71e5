package unnamed

import java.nio.file.Path
import java.nio.file.Paths

private object PathRelativizer {

    /**
     * 基于 Path.relativize 计算 path 相对于 base 的路径（两者先做 normalize）。
     * 当 base 开头的 ".." 在 path 的对应位置不是 ".." 时，抛出 IllegalArgumentException。
     * 结果末尾的分隔符会被去掉；base 为空路径且与 path 不同时，直接返回 normalize 后的 path。
     */
    public fun tryRelativeTo(path: Path, base: Path): Path {
        // Both sides are normalized first so that "a/./b" and "a/b" relativize alike.
        val normalizedBase = base.normalize()
        val normalizedPath = path.normalize()

        val relativePath = normalizedBase.relativize(normalizedPath)

        // base 开头的每个 ".." 都必须与 path 对应位置的 ".." 一一匹配，否则无法计算相对路径
        for (i in 0 until minOf(normalizedBase.nameCount, normalizedPath.nameCount)) {
            if (normalizedBase.getName(i) != parentPath) break
            // For example, base "../a" and path "b" would otherwise yield a path that climbs out
            // of an unknown directory, so this is rejected.
            if (normalizedPath.getName(i) != parentPath) throw IllegalArgumentException("Unable to compute relative path")
        }


        // 避免输出带有一个末尾分割符的路径
        return if (normalizedPath == normalizedBase || normalizedBase != emptyPath) {
            val relativeString = relativePath.toString()
            val separator = relativePath.fileSystem.separator
            if (relativeString.endsWith(separator)) {
                // Only one trailing separator is removed, rebuilt with the same file system so the
                // result stays of that provider.
                relativePath.fileSystem.getPath(relativeString.dropLast(relativePath.fileSystem.separator.length))
            } else {
                relativePath
            }
        } else {
            normalizedPath
        }
    }

    private val emptyPath = Paths.get("")
    private val parentPath = Paths.get("..")

}
