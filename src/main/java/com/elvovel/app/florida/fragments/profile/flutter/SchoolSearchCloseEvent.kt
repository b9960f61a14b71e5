package com.elvovel.app.florida.fragments.profile.flutter

/**
 * 用于退出学校和地址搜索界面
 */
class SchoolSearchCloseEvent
