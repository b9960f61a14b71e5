package com.elvovel.app.florida.modules.feed.feedpublish.bean

/**
 * 圈子申请/退出操作的响应数据。
 *
 * @param memberCount 操作后圈子最新成员数
 * @param relationType 操作后圈子内个人最新关系类型：
 * 0.普通非成员；1.普通成员；2.审核中；3.被圈主加入到白名单圈子中，但未入圈；
 * 4.圈子管理员; 5.圈主 ; 6.申请被拒绝(加入黑名单，无法再申请)
 */
data class CircleApplyResponseBean(
    val memberCount: Int,
    val relationType: Int
)
