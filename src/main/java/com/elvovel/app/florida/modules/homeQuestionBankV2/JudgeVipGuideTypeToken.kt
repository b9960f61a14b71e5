package com.elvovel.app.florida.modules.homeQuestionBankV2

import unnamed.ab6

/**
 * Subclassing puts Boolean into the class's generic signature, where it stays readable at runtime
 * despite erasure.
 */
class JudgeVipGuideTypeToken : ab6<Boolean>()
