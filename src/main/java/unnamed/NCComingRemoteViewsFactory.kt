package unnamed

import android.content.Context
import android.content.Intent
import com.elvovel.app.company.home_company.appWidget.mode.NCCompanyComingAppWidgetModel

/** 即将开始网申的企业小组件列表，tab 取自其 model */
class NCComingRemoteViewsFactory(context: Context, intent: Intent) :
    CompanyAppWidgetViewsFactory<NCCompanyComingAppWidgetModel>(context, intent) {

    /**
     * Same as the closing factory: the model alone gives the tab type.
     */
    override fun companyTabType(): Int = model.companyTabType()
}
