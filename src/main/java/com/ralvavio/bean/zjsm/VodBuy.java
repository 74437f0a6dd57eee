/*
 * Serializable holder of two Strings, a boolean with getIsLock accessors, and a list of
 * OperationProduct, stored and returned unchanged.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;
import java.util.List;

/**
 * 点播计费查询结果。
 */
public class VodBuy implements Serializable {

    private static final long serialVersionUID = 1L;

    private String amount;
    private String days;
    private boolean isLock;
    /**
     * OperationProduct declares no fields, so its elements carry no field data through Java
     * serialization; the getter returns this same list, not a copy.
     */
    private List<OperationProduct> operationProducts;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public List<OperationProduct> getOperationProducts() {
        return operationProducts;
    }

    public void setOperationProducts(List<OperationProduct> operationProducts) {
        this.operationProducts = operationProducts;
    }

}
