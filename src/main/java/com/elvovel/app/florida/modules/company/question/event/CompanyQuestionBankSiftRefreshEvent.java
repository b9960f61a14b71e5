/*
 * An empty marker type: because it has no fields, its class alone carries the meaning.
 */
package com.elvovel.app.florida.modules.company.question.event;

public final class CompanyQuestionBankSiftRefreshEvent {
}
