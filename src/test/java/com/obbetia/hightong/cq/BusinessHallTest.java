/*
 * Runs the business-hall screens against a local PortalServer that is started before each test and
 * stopped after it. The login helper opens the hall and checks its counter text. It then picks an
 * ID type from the list by row index, submits a number and returns the query page. Each test opens
 * the account page from there: one expects the account and fee data, the other an error dialog.
 */
package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

/** Earlier generation's business hall: pictures, card login, the subscriber's account and owed fees. */
@RunWith(RobolectricTestRunner.class)
public class BusinessHallTest {
	private PortalServer portal;

	@Before
	public void setUp() throws Exception {
		portal = CqFlow.portal(null);
	}

	@After
	public void tearDown() {
		portal.stop();
	}

	private static HallUserQuery login(int type, String number) throws Exception {
		Hall hall = CqFlow.launch(Hall.class);
		// This checks the counter before login; the fee page uses the same view id and expects the
		// same text.
		assertEquals("/3", ((TextView) hall.findViewById(R.id.tv_hall_countnumber)).getText().toString());
		hall.findViewById(R.id.bt_hall_numberscan).performClick();
		Hall_Login login = CqFlow.next(hall, Hall_Login.class);
		ListView types = (ListView) login.findViewById(R.id.lv_hall_numbertypelist);
		// The type argument is used both as the list row index and as the row id.
		types.performItemClick(null, type, type);
		((EditText) login.findViewById(R.id.et_hall_user_cardid)).setText(number);
		login.findViewById(R.id.bt_hall_user_submit).performClick();
		return CqFlow.next(login, HallUserQuery.class);
	}

	@Test
	public void cardLoginShowsAccountAndOwedFees() throws Exception {
		HallUserQuery query = login(1, "500103198203150012");
		query.findViewById(R.id.ib_hall_user_query_usermsg).performClick();
		HallUserQueryUserMessage message = CqFlow.next(query, HallUserQueryUserMessage.class);
		// The page fills in asynchronously, so the test waits for the holder's name before reading
		// the other texts.
		CqFlow.waitForText(message, "张明");
		// The page's visible texts must include both the account number and the balance.
		assertTrue(CqFlow.texts(message).containsAll(java.util.Arrays.asList("800210000001", "58.50")));
		query.findViewById(R.id.ib_hall_user_query_moneysearch).performClick();
		HallOwnFee fees = CqFlow.next(query, HallOwnFee.class);
		// The fee list counts as loaded once the fee page's counter shows the expected total.
		CqFlow.waitFor("the fee list", () -> "/3".equals(((TextView) fees.findViewById(R.id.tv_hall_countnumber)).getText().toString()));
	}

	@Test
	public void unknownCardNumberIsReported() throws Exception {
		HallUserQuery query = login(2, "800299999999");
		query.findViewById(R.id.ib_hall_user_query_usermsg).performClick();
		HallUserQueryUserMessage message = CqFlow.next(query, HallUserQueryUserMessage.class);
		// An unknown number must produce the portal's not-found message in a dialog.
		CqFlow.waitFor("the error dialog", () -> CqFlow.dialogTexts().contains("未查询到该用户，请核对号码"));
	}
}
