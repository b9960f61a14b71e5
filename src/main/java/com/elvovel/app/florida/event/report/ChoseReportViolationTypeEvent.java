/*
 * Carries one violation type string, stored exactly as given and possibly null.
 */
package com.elvovel.app.florida.event.report;

public class ChoseReportViolationTypeEvent {

    private String violationType;

    public  ChoseReportViolationTypeEvent(String type){
        violationType = type;
    }

    public String getViolationType() {
        return violationType;
    }
}
