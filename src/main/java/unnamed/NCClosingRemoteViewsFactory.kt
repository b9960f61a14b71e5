package unnamed

import android.content.Context
import android.content.Intent
import com.elvovel.app.company.home_company.appWidget.mode.NCCompanyClosingAppWidgetModel

/** 即将截止网申的企业小组件列表，tab 取自其 model */
class NCClosingRemoteViewsFactory(context: Context, intent: Intent) :
    CompanyAppWidgetViewsFactory<NCCompanyClosingAppWidgetModel>(context, intent) {

    /**
     * Takes the tab type from the model, so the value lives in one place.
     */
    override fun companyTabType(): Int = model.companyTabType()
}
