/*
 * Carries no data, so only its type tells receivers what happened.
 */
package com.elvovel.app.florida.modules.homePage.event

class HomePageRefreshEvent{}
