package com.elvovel.app.florida.event

/**
 * Posted when the user's question banks changed, so bank lists reload.
 */
class BankChangedEvent
