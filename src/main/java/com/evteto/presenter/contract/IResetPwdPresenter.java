package com.evteto.presenter.contract;

public interface IResetPwdPresenter {
    void resetPwdAsyncTask(String oldPwd, String newPwd, String confirmPwd);
}
