package com.jx.jzrecording.record;

/**
 * Holds the recording sources; their names are the RecordService actions.
 */
public interface INotifyRecordState {

    enum ConnectType {
        TYPE_MIC, TYPE_SYS, TYPE_SYS_AND_MIC, TYPE_PRIVATE_RECORD, TYPE_FLOAT_WINDOW
    }
}
