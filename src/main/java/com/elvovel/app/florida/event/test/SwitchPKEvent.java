/*
 * Holds one boolean flag, set in the constructor and changeable afterwards through setPK.
 */
package com.elvovel.app.florida.event.test;

public class SwitchPKEvent {

    private boolean isPK;

    public  SwitchPKEvent(boolean isPK){
        this.isPK = isPK;
    }

    public boolean isPK() {
        return isPK;
    }

    public void setPK(boolean PK) {
        isPK = PK;
    }
}
