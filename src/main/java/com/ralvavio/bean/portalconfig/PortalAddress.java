/*
 * Serializable holder of nine String settings with plain accessors and a toString that prints
 * every field. Nothing here validates or normalises the values; a setter stores exactly what it is
 * given, null included.
 */
package com.ralvavio.bean.portalconfig;

import java.io.Serializable;

/**
 * 各平台地址（由项目列表得出，BeanManager 以对象流缓存）。
 */
public class PortalAddress implements Serializable {

    /**
     * Fixed at 1L so object streams written earlier still read after compatible changes such as an
     * added field; a field whose type changes makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String portalU;
    private String portalEPG;
    private String portalVOD;
    private String portalAD;
    private String portalT;
    private String portalICS;
    /**
     * vodSwitch is free text, not a boolean, so a check on it must compare strings with equals.
     */
    private String vodSwitch;
    private String regionKey;
    private String terminalType;

    public String getPortalU() {
        return portalU;
    }

    public void setPortalU(String portalU) {
        this.portalU = portalU;
    }

    public String getPortalEPG() {
        return portalEPG;
    }

    public void setPortalEPG(String portalEPG) {
        this.portalEPG = portalEPG;
    }

    public String getPortalVOD() {
        return portalVOD;
    }

    public void setPortalVOD(String portalVOD) {
        this.portalVOD = portalVOD;
    }

    public String getPortalAD() {
        return portalAD;
    }

    public void setPortalAD(String portalAD) {
        this.portalAD = portalAD;
    }

    public String getPortalT() {
        return portalT;
    }

    public void setPortalT(String portalT) {
        this.portalT = portalT;
    }

    public String getPortalICS() {
        return portalICS;
    }

    public void setPortalICS(String portalICS) {
        this.portalICS = portalICS;
    }

    public String getVodSwitch() {
        return vodSwitch;
    }

    public void setVodSwitch(String vodSwitch) {
        this.vodSwitch = vodSwitch;
    }

    public String getRegionKey() {
        return regionKey;
    }

    public void setRegionKey(String regionKey) {
        this.regionKey = regionKey;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // Concatenates all nine fields in declaration order, so anything stored here appears
        // wherever the object is logged; a null field prints as the text null.
        return "PortalAddress [portalU=" + portalU + ", portalEPG=" + portalEPG + ", portalVOD=" + portalVOD
                + ", portalAD=" + portalAD + ", portalT=" + portalT + ", portalICS=" + portalICS + ", vodSwitch="
                + vodSwitch + ", regionKey=" + regionKey + ", terminalType=" + terminalType + "]";
    }

}
