package unnamed

/** The new-chance tip row of the job list, under this name. */
typealias NewChanceTipProvider = com.elvovel.app.florida.modules.jobV2.view.adapter.provider.NewChanceTipProvider
