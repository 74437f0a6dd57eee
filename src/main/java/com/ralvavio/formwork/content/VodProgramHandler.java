/*
 * Unpacks the bundle of a message whose what is 1, as requestPrograms sends it. It then starts the
 * program-list request on the handler's thread, with both timeouts 5000.
 */
package com.ralvavio.formwork.content;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class VodProgramHandler extends Handler {
	final VodProgramLoader owner;

	VodProgramHandler(VodProgramLoader owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Bundle b = msg.getData();
			String operationCode = b.getString("operationCode");
			String rootCategoryID = b.getString("rootCategoryID");
			// Missing int keys read as 0, which is Bundle.getInt's default.
			int startSeq = b.getInt("startSeq");
			int count = b.getInt("count");
			String name = b.getString("name");
			owner.vodManager.getVodOperProgramList(operationCode,
					rootCategoryID, startSeq, count,
					5000, 5000,
					new VodProgramCallback(this, name));
			break;

		default:
			break;
		}
	}
}
