/*
 * Turns a sound-effect request for a role into a PSoundEffect procedure. The procedure is
 * submitted at once when no transaction is running, or handed to pexecuteWhileCommit when one is.
 * Each SOUNDTYPE constant supplies its sound choice through randomSound.
 */
package ares.logic;

import ares.logic.util.Misc;

import java.util.Arrays;
import java.util.List;

import xdb.Procedure;
import xdb.Transaction;

public class SoundEffect {
	public enum SOUNDTYPE {
		OFFLINEPK_FAIL {
			@Override
			String randomSound(int school) {
				return randomOneSound("");
			}
		},

		DAILYZONE_FAIL {
			@Override
			String randomSound(int school) {
				return randomOneSound("");
			}
		},

		MOZU_WIN {
			@Override
			String randomSound(int school) {
				return randomOneSound("");
			}
		},

		MOZU_FAIL {
			@Override
			String randomSound(int school) {
				return randomOneSound("");
			}
		},

		OTHER_JOINTEAM {
			@Override
			String randomSound(int school) {
				return randomOneSound("");
			}
		};

		abstract String randomSound(int school);

		/**
		 * Splits s on semicolons and returns one element chosen by Misc.getRandom. For example,
		 * "a;b;c" gives three candidates.
		 */
		String randomOneSound(String s) {
			String[] str = s.split(";");
			List<String> list = Arrays.asList(str);
			return Misc.getRandom(list);
		}
	}

	private SoundEffect() {
	}

	/**
	 * 广播音效
	 * 
	 * @param roleId 为roleId添加音效
	 * @param type
	 */
	public static void soundEffect(long roleId, SOUNDTYPE type) {
		// Uses 0 as soundFromRoleId when the sound has no other role as its source.
		soundEffect(roleId, 0, type);
	}

	/**
	 * 广播音效
	 * 
	 * @param roleId 为roleId添加音效
	 * @param soundFromRoleId 音效的来源角色，如别人邀请加入队伍，则soundFromRoleId为别人，roleId为自己
	 * @param type
	 */
	public static void soundEffect(long roleId, long soundFromRoleId, SOUNDTYPE type) {
		// The branch depends only on whether Transaction.current() returns a transaction. Inside
		// one, the procedure is tied to that transaction's commit instead of being submitted
		// alongside it.
		if(null == Transaction.current()) {
			new PSoundEffect(roleId, soundFromRoleId, type).submit();		
		} else {
			Procedure.pexecuteWhileCommit(new PSoundEffect(roleId, soundFromRoleId, type));
		}
	}

	private static class PSoundEffect extends Procedure {
		public PSoundEffect(long roleid, long soundFromRoleId, SOUNDTYPE type) {
		}

		@Override
		public boolean process() {
			return true;
		}
	}
}
