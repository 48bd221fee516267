/*
 * Drives the store screen through GameTest's tap and key helpers and checks what each tap changes:
 * the side panel, the gold, item levels and the bp prompt. The store is reached by tapping play on
 * the menu in launch. Gold purchases, money purchases through Billing and points from the
 * AdUtility wall are each followed to the stored level or gold. One test restarts the game to see
 * that these values persist. Billing's paid flag is static, so unpaid resets it after every test.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;

import billing.Billing;
import cn.immob.sdk.AdUtility;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StoreTest extends GameTest {
	StoreUi ui;

	@Override
	void launch() {
		super.launch();
		// Play on the menu opens the store, so every test starts there with ui pointing at its
		// StoreUi.
		tap(tt.menu.menu_ui.play);
		ui = tt.store.store_Ui;
	}

	@After
	public void unpaid() {
		// Without this, a test that sets paid would make later money purchases succeed.
		Billing.setPaid(false);
	}

	@Test
	public void pickingAnItemShowsItInTheSidePanel() throws Exception {
		// Slot 4 expects image depict5, one above its index, and that slot's gold price from
		// storeInfo; an item not yet bought offers buy and hides reinforce.
		tap(ui.chest.goods[4]);
		assertEquals(4, ui.chest.focus);
		assertEquals(ui.chest.goods[4].x(), ui.chest.sFocus.x(), 0);
		assertSame(t3.imgMgr.getImage("depict5"), get(ui.explain.depict, "d_image"));
		assertEquals(tt.storeInfo.getGold(4), ui.explain.sn.number);
		assertTrue(ui.explain.buy.isShow());
		assertFalse(ui.explain.reinforce.isShow());
	}

	@Test
	public void upgradingWithGoldRaisesTheItemAndKeepsIt() {
		tt.storeInfo.addGold(5000);
		tap(ui.chest.goods[2]);
		tap(ui.explain.buy);
		assertEquals(1, tt.storeInfo.getLevel(2));
		// Raising item 2 from level 0 to 1 costs 2900 here, so 2100 of the 5000 is left, both in
		// storeInfo and in the cash display.
		assertEquals(5000 - 2900, tt.storeInfo.getGold());
		assertEquals(5000 - 2900, ui.cash.sNumber.number);
		assertFalse(tt.bp.isShow());
		// restart starts the game again, so the same values after it show that they were saved.
		restart();
		assertEquals(1, tt.storeInfo.getLevel(2));
		assertEquals(5000 - 2900, tt.storeInfo.getGold());
		assertEquals(5000 - 2900, ui.cash.sNumber.number);
	}

	@Test
	public void tooLittleGoldOpensThePromptAndAMaxedItemRefuses() {
		// With no item tapped and no gold, buy must leave item 0 at level 0 and open the prompt
		// with jinbibuzu set.
		tap(ui.explain.buy);
		assertEquals(0, tt.storeInfo.getLevel(0));
		assertTrue(tt.bp.isShow());
		assertTrue(tt.bp.jinbibuzu);
		tap(tt.bp.no);
		assertFalse(tt.bp.isShow());

		tt.storeInfo.addGold(100000);
		tt.storeInfo.addLevelCash(0);
		tap(ui.chest.goods[0]);
		// After addLevelCash the item must count as maxed: reinforce leaves level 3 and all 100000
		// gold, and opens no prompt.
		tap(ui.explain.reinforce);
		assertEquals(3, tt.storeInfo.getLevel(0));
		assertEquals(100000, tt.storeInfo.getGold());
		assertFalse(tt.bp.isShow());
	}

	@Test
	public void playLeadsIntoTheGameAndMenuAndBackToTheMenu() {
		tap(ui.menu);
		assertTrue(tt.menu.isShow());
		assertFalse(tt.store.isShow());
		tap(tt.menu.menu_ui.play);
		// Back from the store returns to the menu, just as the menu button does.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(tt.menu.isShow());
		assertFalse(tt.store.isShow());
		tap(tt.menu.menu_ui.play);
		tap(ui.play);
		assertTrue(tt.game.isShow());
		assertFalse(tt.store.isShow());
	}

	@Test
	public void buyingWithMoneyAsksTheBillingWhichAnswersUnpaid() {
		tap(ui.chest.goods[1]);
		tap(ui.explain.cash);
		assertTrue(tt.bp.isShow());
		assertFalse(tt.bp.jinbibuzu);
		// A money purchase of slot 1 sets Main.waresid to 2 and opens the prompt without
		// jinbibuzu.
		assertEquals(2, Main.waresid);
		tap(tt.bp.no);
		assertFalse(tt.bp.isShow());
		tap(ui.explain.cash);
		// Yes sends the purchase to Billing, which answers unpaid here, so the prompt closes but
		// the level stays 0.
		tap(tt.bp.yes);
		assertFalse(tt.bp.isShow());
		assertEquals(0, tt.storeInfo.getLevel(1));
		// only a paid answer raises the item
		Billing.setPaid(true);
		tap(ui.explain.cash);
		tap(tt.bp.yes);
		assertEquals(3, tt.storeInfo.getLevel(1));
	}

	@Test
	public void thePointsWallIsOpenedAndItsPointsBecomeGold() {
		tap(ui.ad);
		// The ad button leaves the game for AdwallActivity; the next started intent shows which
		// activity it was.
		assertEquals(AdwallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		AdUtility.addPoints(30);
		// Pausing and resuming makes the game ask the wall for its points; the frames let the
		// answer posted to the main looper arrive and turn into gold and a toast.
		controller.pause().resume();
		frames(100);
		assertEquals(30, tt.storeInfo.getGold());
		assertEquals("添加金钱：30", ShadowToast.getTextOfLatestToast());
		// the points were taken off the wall: they count once
		controller.pause().resume();
		frames(100);
		assertEquals(30, tt.storeInfo.getGold());
	}
}
