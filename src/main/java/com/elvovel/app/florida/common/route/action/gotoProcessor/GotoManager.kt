/*
 * Builds and runs a chain of goto processors, in which each one either opens the router path or
 * hands it to its linked successor. The init block registers the role permission, ARouter native,
 * Flutter and hybrid processors in that order. registerProcessor appends a processor and links the
 * previous tail to it. Before each run, goto moves the LostGotoProcessor fallback to the tail,
 * then starts the chain from the first element.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor

import android.os.Bundle
import com.elvovel.app.florida.common.route.action.gotoProcessor.processor.AbstractGotoProcessor
import com.elvovel.app.florida.common.route.action.gotoProcessor.processor.FlutterGotoProcessor
import com.elvovel.app.florida.common.route.action.gotoProcessor.processor.HybridGotoProcessor
import com.elvovel.app.florida.common.route.action.gotoProcessor.processor.LostGotoProcessor
import com.elvovel.app.florida.common.route.action.gotoProcessor.processor.NCNativeGotoProcessor
import com.elvovel.app.florida.common.route.action.gotoProcessor.processor.RolePermissionGotoProcessor

object GotoManager {
    private val sProcessorList by lazy {
        arrayListOf<AbstractGotoProcessor>()
    }

    private val sOnAllLostProcessor by lazy {
        LostGotoProcessor()
    }

    init {
        registerProcessor(RolePermissionGotoProcessor())
        registerProcessor(NCNativeGotoProcessor())
        registerProcessor(FlutterGotoProcessor())
        registerProcessor(HybridGotoProcessor())
    }

    private fun updateProcessorOrder(){
        val len = sProcessorList.size
        for (i in 1 until len) {
            val last = sProcessorList[i - 1]
            val next = sProcessorList[i]
            last.setNextProcessor(next)
        }
    }

    // 这里的path是router的path; 兜底的LostGotoProcessor始终保持在链尾
    fun goto(originPath: String, bundle: Bundle){
        if (!sProcessorList.contains(sOnAllLostProcessor)){
            registerProcessor(sOnAllLostProcessor)
        }else if (sProcessorList.last() != sOnAllLostProcessor){
            sProcessorList.remove(sOnAllLostProcessor)
            registerProcessor(sOnAllLostProcessor)
            updateProcessorOrder()
        }
        sProcessorList.first().processed(originPath, bundle)
    }

    fun registerProcessor(processor: AbstractGotoProcessor){
        if (sProcessorList.isNotEmpty()){
            sProcessorList[sProcessorList.size - 1].setNextProcessor(processor)
        }
        sProcessorList.add(processor)
    }
}
