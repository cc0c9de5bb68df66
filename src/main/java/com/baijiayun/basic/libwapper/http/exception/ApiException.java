/*
 * Unchecked error carrying a numeric code, the original message and an optional friendly message;
 * getMessage chooses between the two texts.
 */
package com.baijiayun.basic.libwapper.http.exception;

import com.baijiayun.basic.bean.Result;
import com.nj.baijiayun.logger.log.Logger;

public class ApiException extends RuntimeException{
    private int errorCode;
    public String message;
    public String originMessage;
    public ApiException(int errorCode, String originMessage){
        super(originMessage);
        this.errorCode = errorCode;
        this.originMessage =originMessage;
    }


    /**
     * Built from a server Result, with status as the code and msg as originMessage. No friendly
     * message is set, so getMessage returns originMessage.
     */
    public ApiException(Result result) {
        this.errorCode = result.getStatus();
        this.originMessage = result.getMsg();
    }


    public int getErrorCode() {
        return errorCode;
    }


    /**
     * The friendly text wins unless it is absent or the code is 201. For example, code 1001 with
     * message "解析错误" logs the parser text and returns "解析错误".
     */
    @Override
    public String getMessage(){
        if(message==null||errorCode==201){
            return originMessage;
        }
        Logger.e(originMessage);

        return message;
    }
}
