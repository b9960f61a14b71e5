package unnamed

import java.io.File
import kotlin.io.FileWalkDirection
import kotlin.io.walk as kotlinWalk

//region W: Top level walk extension functions for File

/**
 * 以当前文件为根，按[direction]方向遍历文件树。
 *
 * @param direction 遍历方向。
 * @return 文件树的遍历序列。
 */
public fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk =
    kotlinWalk(direction)

/**
 * 以当前文件为根，按[FileWalkDirection.BOTTOM_UP]方向遍历文件树。
 */
public fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)

/**
 * 以当前文件为根，按[FileWalkDirection.TOP_DOWN]方向遍历文件树。
 */
public fun File.walkTopDown(): FileTreeWalk = walk(FileWalkDirection.TOP_DOWN)

//endregion
