/*
 * Starts the feed publishing screen and carries its launch options in both directions. Callers
 * fill a FeedPublishLauncherParamWrapper through its builder. launch writes each field into Intent
 * extras under string keys, inside the block given to LoginUtils.ensureLoginDo, and starts
 * FeedPublishActivity. parseFromIntent reads those same keys back into a new wrapper. The
 * wrapper's derived accessors then combine raw fields into a Circle, a Subject, prefilled text, a
 * page entrance and a forward-jump target.
 */
package com.elvovel.app.florida.modules.feed.publish.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.publish.v2.view.FeedPublishActivity
import com.elvovel.app.florida.utils.LoginUtils
import kotlinx.parcelize.Parcelize

object FeedPublishLauncher {

    /**
     * Falls back to AppKit.context when context is null. Passing no wrapper starts the screen with
     * no extras, and parseFromIntent then yields a wrapper holding only defaults.
     */
    fun launch(context: Context?, wrapper: FeedPublishLauncherParamWrapper? = null) {
        LoginUtils.ensureLoginDo {
            val context = context ?: AppKit.context
            val intent = Intent(context, FeedPublishActivity::class.java)
            // Skipped entirely when wrapper is null; otherwise every field, private ones included,
            // is copied into extras.
            wrapper?.pack2Intent(intent)
            // Any non-Activity context takes this branch, including the AppKit.context fallback.
            if (context !is Activity) {
                /**
                 * In case that calling startActivity from outside of an Activity context requires the FLAG_ACTIVITY_NEW_TASK flag
                 */
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Parcelable bag of launch options whose private fields are written by the builder and
     * parseFromIntent and read through the derived accessors below. Constructor parameter order
     * matters, because parseFromIntent passes all 26 values positionally.
     */
    @Parcelize
    data class FeedPublishLauncherParamWrapper(
        var type: Int = FeedPubType.NORMAL.type,
        var editId: String? = null,
        private var circleId: String? = null,
        private var circleName: String? = null,
        private var subject: String? = null,
        private var subjectId: String? = null,
        private var voteOptionTitle: String? = null,   // 选中的投票选项
        var isVoteSubject: Boolean = false,            // 是否是投票话题
        var selectedSubjects: String? = null,          // 已选中的话题
        private var photos: String? = null,
        var link: String? = null,
        var moodId: Int = 0,
        var title: String? = null,
        private var content: String? = null,
        var contentHint: String? = null,
        var contentPlaceholder: String? = null,
        var titlePlaceholder: String? = null,
        var openPanelDefault: String? = null,
        private var entranceId: String? = null,
        var entranceName: String? = null,
        private var entrance: String? = null,
        private var entrancePageName: String? = null,
        var contentTag: String? = null,
        var channel: String? = null,
        var isMount: String? = null, // 是否来自挂件
        var forwardJump: String? = null, // 转发后click回掉
    ) : Parcelable {

        /**
         * Prefers entrancePageName and falls back to entrance only when the page name is null, so
         * an empty page name still wins.
         */
        val pageEntrance: String?
            get() = entrancePageName ?: entrance

        /**
         * 圈子优先取circleId，其次话题取subjectId，否则取entranceId
         */
        val pageEntranceId: String?
            get() {
                // circle is non-null only when both circleId and circleName are non-empty, so
                // circleId "12" with no name skips to the subject branch. In that branch subjectId
                // is returned even when it is null, with no fallback to entranceId.
                if (circle != null) {
                    return circleId
                } else if (getSubject() != null) {
                    return subjectId
                }
                return entranceId
            }

        /**
         * Built anew on each read. A non-numeric circleId such as "abc" becomes id 0 while the
         * name is kept.
         */
        val circle: Circle?
            get() {
                if (!circleId.isNullOrEmpty() && !circleName.isNullOrEmpty()) {
                    return Circle().apply {
                        id = circleId?.toIntOrNull() ?: 0
                        name = circleName
                    }
                }
                return null
            }

        /**
         * 自动填充一部分内容，如: 话题/投票选项
         */
        fun getContent(): String {
            // Example: content "Hi", subject "Cats" and voteOptionTitle "Yes" give "Hi#Cats# Yes".
            // Without a subject the vote title is dropped even if set, and with nothing set the
            // result is an empty string.
            val contentBuild = StringBuilder(this.content ?: "")
            getSubject()?.also {
                contentBuild.append("#" + it.content + "#")         //话题
                if (!voteOptionTitle.isNullOrEmpty()) {
                    contentBuild.append(" " + voteOptionTitle)              //选中的投票选项（如有选中）
                }
            }
            return contentBuild.toString()
        }

        /**
         * Needs only a non-empty subject text. The id is parsed from subjectId and becomes 0 when
         * that is null or not numeric; each call returns a new Subject.
         */
        fun getSubject(): Subject? {
            if (!subject.isNullOrEmpty()) {
                return Subject().apply {
                    id = subjectId?.toIntOrNull() ?: 0
                    content = subject
                }
            }
            return null
        }

        /**
         * Splits the comma-joined string written by the builder's photos. Null stays null, while
         * an empty string, which is what an empty list joins to, yields a list holding one empty
         * entry.
         */
        fun getPhotosList(): List<String>? {
            return photos?.split(",")
        }

        fun isValidContent(): Boolean {
            // True when any of title, the composed content, the photo list or circle is present,
            // or when link is non-empty. Because getContent appends the subject, a wrapper with
            // only a subject counts as valid. One with only circleId and no circleName does not.
            return !(title.isNullOrEmpty() && getContent().isEmpty() && getPhotosList().isNullOrEmpty() && circle == null) || !link.isNullOrEmpty()
        }

        /**
         * Accepts an empty value, the literal "back", or anything starting with "http", so "https"
         * links pass too. These are exactly the values that getForwardJumpType maps through its
         * first three branches.
         */
        fun isValidForwardJump(): Boolean {
            return when {
                forwardJump.isNullOrEmpty() -> true
                forwardJump == "back" -> true
                forwardJump?.startsWith("http") == true -> true
                else -> false
            }
        }

        /**
         * An unrecognised value such as "home" maps to DEFAULT, just like an empty one;
         * isValidForwardJump is what tells the two apart.
         */
        fun getForwardJumpType(): ForwardJumpType {
            return when {
                forwardJump.isNullOrEmpty() -> ForwardJumpType.DEFAULT
                forwardJump == "back" -> ForwardJumpType.BACK
                forwardJump?.startsWith("http") == true ->  ForwardJumpType.LINK
                else -> ForwardJumpType.DEFAULT
            }
        }

        /**
         * Returns the raw forwardJump string only for LINK, so "back" or an empty value yields
         * null.
         */
        fun getForwardJumpLink(): String? {
            return if (getForwardJumpType() == ForwardJumpType.LINK) {
                forwardJump
            } else {
                null
            }
        }

        /**
         * Instance shortcut to the companion pack2Intent, used by launch.
         */
        fun pack2Intent(intent: Intent) {
            pack2Intent(intent, this)
        }

        /**
         * Fluent builder that mutates the single wrapper created up front. build returns that same
         * instance, so builder calls made after build still change it, and repeated build calls
         * share one object. Being nested, it can write the wrapper's private fields.
         */
        class FeedPublishLauncherBuilder {

            private val param = FeedPublishLauncherParamWrapper()

            fun type(type: Int): FeedPublishLauncherBuilder {
                this.param.type = type
                return this
            }

            fun editId(editId: String?): FeedPublishLauncherBuilder {
                this.param.editId = editId
                return this
            }

            /**
             * Both values must be non-empty for circle to be non-null; setting only an id leaves
             * circle null.
             */
            fun circle(id: String?, name: String?): FeedPublishLauncherBuilder {
                this.param.circleId = id
                this.param.circleName = name
                return this
            }

            /**
             * Overwrites all five subject-related fields together, so calling it again with
             * defaults clears an earlier vote title or selection.
             */
            fun subject(content: String?,
                        id: String?,
                        voteTitle: String? = null,
                        isVoteSubject: Boolean = false,
                        selectedSubjects: String? = null,
            ): FeedPublishLauncherBuilder {
                this.param.subject = content
                this.param.subjectId = id
                this.param.voteOptionTitle = voteTitle
                this.param.isVoteSubject = isVoteSubject
                this.param.selectedSubjects = selectedSubjects
                return this
            }

            /**
             * 初始化帖子内容，这部分是必要的帖子内容，预填充的图片/话题等不在这部分
             * see: [getContent]
             */
            fun content(content: String?): FeedPublishLauncherBuilder {
                this.param.content = content
                return this
            }

            fun contentTag(contentTag: String?): FeedPublishLauncherBuilder {
                this.param.contentTag = contentTag
                return this
            }

            fun title(title: String?): FeedPublishLauncherBuilder {
                this.param.title = title
                return this
            }

            fun contentHint(hint: String?): FeedPublishLauncherBuilder {
                this.param.contentHint = hint
                return this
            }

            fun contentPlaceholder(holder: String?): FeedPublishLauncherBuilder {
                this.param.contentPlaceholder = holder
                return this
            }

            fun titlePlaceholder(placeholder: String?): FeedPublishLauncherBuilder {
                this.param.titlePlaceholder = placeholder
                return this
            }

            fun link(link: String?): FeedPublishLauncherBuilder {
                this.param.link = link
                return this
            }

            /**
             * Stores the list as one comma-joined string that getPhotosList splits back; null
             * stays null.
             */
            fun photos(photos: List<String>?): FeedPublishLauncherBuilder {
                this.param.photos = photos?.joinToString(",")
                return this
            }

            fun openDefaultPanel(panel: String?): FeedPublishLauncherBuilder {
                this.param.openPanelDefault = panel
                return this
            }

            fun moodId(id: Int): FeedPublishLauncherBuilder {
                this.param.moodId = id
                return this
            }

            fun entranceId(id: String?): FeedPublishLauncherBuilder {
                this.param.entranceId = id
                return this
            }

            fun entranceName(name: String?): FeedPublishLauncherBuilder {
                this.param.entranceName = name
                return this
            }

            fun entrance(entrance: String?): FeedPublishLauncherBuilder {
                this.param.entrance = entrance
                return this
            }

            fun entrancePageName(name: String?): FeedPublishLauncherBuilder {
                this.param.entrancePageName = name
                return this
            }

            fun channel(channel: String?): FeedPublishLauncherBuilder {
                this.param.channel = channel
                return this
            }

            /**
             * 判断是否是挂件
             */
            fun isMount(isMount: String?): FeedPublishLauncherBuilder {
                this.param.isMount = isMount
                return this
            }

            /**
             * 转发后跳转类型
             */
            fun forwardJump(forwardJump: String?): FeedPublishLauncherBuilder {
                // Read back through getForwardJumpType, which recognises an empty value, "back" or
                // an "http" prefix.
                this.param.forwardJump = forwardJump
                return this
            }

            fun build(): FeedPublishLauncherParamWrapper {
                return this.param
            }
        }

        enum class ForwardJumpType {
            DEFAULT,
            BACK,
            LINK
        }

        companion object {

            /**
             * Each constructor field gets its own key, except isMount, which is stored under
             * "isMountGuide". parseFromIntent reads the same names, so a key renamed here must be
             * renamed there too. Null strings are still put and read back as null.
             */
            fun pack2Intent(intent: Intent, param: FeedPublishLauncherParamWrapper) {
                intent.putExtra("type", param.type)
                intent.putExtra("circleId", param.circleId)
                intent.putExtra("circleName", param.circleName)
                intent.putExtra("subject", param.subject)
                intent.putExtra("subjectId", param.subjectId)
                intent.putExtra("voteOptionTitle", param.voteOptionTitle)
                intent.putExtra("isVoteSubject", param.isVoteSubject)
                intent.putExtra("photos", param.photos)
                intent.putExtra("editId", param.editId)
                intent.putExtra("contentHint", param.contentHint)
                intent.putExtra("contentPlaceholder", param.contentPlaceholder)
                intent.putExtra("titlePlaceholder", param.titlePlaceholder)
                intent.putExtra("link", param.link)
                intent.putExtra("title", param.title)
                intent.putExtra("content", param.content)
                intent.putExtra("openPanelDefault", param.openPanelDefault)
                intent.putExtra("moodId", param.moodId)
                intent.putExtra("entranceId", param.entranceId)
                intent.putExtra("entranceName", param.entranceName)
                intent.putExtra("entrance", param.entrance)
                intent.putExtra("entrancePageName", param.entrancePageName)
                intent.putExtra("contentTag", param.contentTag)
                intent.putExtra("channel", param.channel)
                intent.putExtra("selectedSubjects", param.selectedSubjects)
                intent.putExtra("forwardJump", param.forwardJump)
                intent.putExtra("isMountGuide", param.isMount)
            }

            /**
             * 从Intent里面获取启动参数
             */
            fun parseFromIntent(intent: Intent?): FeedPublishLauncherParamWrapper? {

                // A null intent yields null, but an intent carrying none of these extras still
                // yields a wrapper filled with defaults.
                intent ?: return null
                // Missing int and boolean extras fall back to the constructor's own defaults:
                // NORMAL type, moodId 0 and isVoteSubject false.
                val extraType = intent.getIntExtra("type", FeedPubType.NORMAL.type)

                val extraCircleId = intent.getStringExtra("circleId")
                val extraCircleName = intent.getStringExtra("circleName")

                val extraSubject = intent.getStringExtra("subject")
                val extraSubjectId = intent.getStringExtra("subjectId")
                val extraVoteSelectedOption = intent.getStringExtra("voteOptionTitle")
                val extraIsVoteSubject = intent.getBooleanExtra("isVoteSubject", false)
                val extraPhotos = intent.getStringExtra("photos")

                val extraEditId = intent.getStringExtra("editId")

                //this param is optional
                val extraContentHint = intent.getStringExtra("contentHint")
                val extraContentPlaceholder = intent.getStringExtra("contentPlaceholder")
                val extraTitlePlaceholder = intent.getStringExtra("titlePlaceholder")

                val extraLink = intent.getStringExtra("link")
                val extraTitle = intent.getStringExtra("title")

                val extraContent = intent.getStringExtra("content")
                val extraDefaultPanel = intent.getStringExtra("openPanelDefault")
                val extraMoodId = intent.getIntExtra("moodId", 0)

                val extraEntranceId = intent.getStringExtra("entranceId")
                val extraEntranceName = intent.getStringExtra("entranceName")
                val extraEntrance = intent.getStringExtra("entrance")

                val extraEntrancePageName = intent.getStringExtra("entrancePageName")
                val extraContentTag = intent.getStringExtra("contentTag")
                val extraChannel = intent.getStringExtra("channel")
                val extraSelectedSubjects = intent.getStringExtra("selectedSubjects")
                val extraWebForwardJump = intent.getStringExtra("forwardJump")

                val isMountGuide = intent.getStringExtra("isMountGuide")

                // Arguments follow the constructor order exactly. Swapping two adjacent String
                // parameters in the constructor would still compile but would send values to the
                // wrong fields.
                val param = FeedPublishLauncherParamWrapper(
                    extraType,
                    extraEditId,
                    extraCircleId, extraCircleName,
                    extraSubject, extraSubjectId, extraVoteSelectedOption, extraIsVoteSubject, extraSelectedSubjects,
                    extraPhotos, extraLink, extraMoodId,
                    extraTitle, extraContent,
                    extraContentHint, extraContentPlaceholder, extraTitlePlaceholder,
                    extraDefaultPanel,
                    extraEntranceId, extraEntranceName, extraEntrance, extraEntrancePageName, extraContentTag,
                    extraChannel, isMountGuide, extraWebForwardJump
                )

                /**
                 * content为空时，取text
                 */
                if (param.content.isNullOrEmpty()) {
                    // content can stay null when "text" is also absent, and getContent then starts
                    // from an empty string.
                    param.content = intent.getStringExtra("text")
                }

                /**
                 * editId为空时，取id
                 */
                if (param.editId.isNullOrEmpty()) {
                    // The "id" extra is consulted only when "editId" is null or empty, so a
                    // non-empty editId always takes precedence.
                    param.editId = intent.getStringExtra("id")
                }

                return param
            }
        }
    }

}
