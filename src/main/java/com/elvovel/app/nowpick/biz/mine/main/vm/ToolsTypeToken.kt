/*
 * Gives Gson the MineToolsEntity type for reading the cached tool list.
 */
package com.elvovel.app.nowpick.biz.mine.main.vm

import com.elvovel.app.nowpick.biz.mine.main.entity.MineToolsEntity
import com.google.gson.reflect.TypeToken

class ToolsTypeToken : TypeToken<MineToolsEntity>()
