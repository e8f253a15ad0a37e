/*
 * Handles a role entering a scene. It looks up the role in RoleManager, or creates it at the
 * position carried in mapinfo, and then submits team PRoleOnline. On a GS, as reported by
 * CrossManager.isGs, it first clears hang-up status and runs the long online sequence. That
 * sequence uses one submitted procedure that calls many feature hooks in turn and defers others
 * until commit, plus several procedures submitted directly. Marshalling writes roleid then
 * mapinfo, and validation requires mapinfo to validate.
 */
package ares.maplogic;

import ares.logic.Prop3Role;
import ares.logic.RefreshReadPosManager;
import ares.logic.UserDetail;
import ares.logic.activity.climbtower.PClimbTowerOnline;
import ares.logic.activity.exprain.ExpRainOnline;
import ares.logic.activity.faction.robber.PInMapProcess;
import ares.logic.activity.gourmetfeast.FeastManager;
import ares.logic.activity.levelreward.LevelRewardRole;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.play.PAgreeHandel;
import ares.logic.activity.pettravel.play.PPetTravelRoleOnline;
import ares.logic.activity.precross.PPreCrossChampionShowInfos;
import ares.logic.activity.sevendayaward.SevendayAwardRole;
import ares.logic.activity.sign.SignRole;
import ares.logic.activity.starmonster.PNotifyStarMonster;
import ares.logic.camp.CampRole;
import ares.logic.camp.PReceiveSalaryRedDot;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKRole;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;
import ares.logic.cross.pvp.PCrossPvpChampionShowInfos;
import ares.logic.faction.PFactionApplyRedDot;
import ares.logic.faction.PFactionMemberShowInfos;
import ares.logic.faction.PSendFactionStatue;
import ares.logic.faction.animal.PFactionAnimalOnline;
import ares.logic.friends.sworn.PAddWineBuff;
import ares.logic.item.PRoleKiteExpOnline;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.minigame.roll.PCheckRoll;
import ares.logic.msg.phonebind.PhoneBindColumn;
import ares.logic.ranklist.provider.CurRankRole;
import ares.logic.robot.RobotManager;
import ares.logic.role.gatheringbead.GatheringBead;
import ares.logic.task.Module;
import ares.logic.task.OpenCGBattleRole;
import ares.logic.team.PRoleOnline;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.xiake.specialxiake.SpecialXiaKeManager;
import ares.logic.yuanbao.GrowFundRole;
import ares.logic.yuanbao.aristocrat.AristocratRole;
import ares.logic.yuanbao.nolimitshop.UnLimitShopRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2faction;

public class MEnterScene extends __MEnterScene__ {

	/**
	 * Returned by getType as this message's protocol id.
	 */
	public static final int PROTOCOL_TYPE = 4325384;

	public long roleid;
	/**
	 * Supplies the scene id and the x, y and z position used when the role must be created. The
	 * scene id is also passed to instance-zone PRoleOnline.
	 */
	public RoleMapInfo mapinfo;

	// 角色不存在时按地图信息创建
	protected void process()
	{
		// If the role is not yet known, it is created at mapinfo's scene and coordinates, so the
		// later steps have a Role to work on.
		Role role = RoleManager.getInstance().getRoleById( this.roleid );
		if ( null  == role ) {
			role = RoleManager.getInstance().createRole( this.roleid, this.mapinfo.sceneid, this.mapinfo.posx, this.mapinfo.posy, this.mapinfo.posz );
		}

		// The GS-only work is set up before allServerProcess, so its procedures are submitted
		// ahead of team PRoleOnline.
		if ( CrossManager.isGs() ) {
			crossServerNotProcess( role );
		}
		allServerProcess( role );
	}

	private void allServerProcess( Role role ) {
		// submit queues the procedure rather than running it in this call.
		new PRoleOnline( this.roleid ).submit();
	}

	private void crossServerNotProcess( final Role role ) {
		// Set synchronously, before any of the queued procedures run.
		role.setHangUpStatus( false );
		
		// Each feature step has its own try/catch that prints the stack trace and moves on, so one
		// failing feature does not stop the ones after it. Steps passed to pexecuteWhileCommit run
		// only once this outer procedure commits.
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception{
				try {
					// Activity status and satiety info are sent only during feast time, with
					// satiety in its own procedure. notifySimapleClient runs either way.
					if ( FeastManager.isActivityTime() ) {
						FeastManager.sendActivityStatus(roleid, Conv.toByte( 1 ));
						CommonUtil.executeProcedure(new Procedure() {
							@Override
							protected boolean process() throws Exception {
								FeastManager.sendSatietyInfoOnlySelf( roleid );
								return true;
							}
						});
					}
					FeastManager.notifySimapleClient( roleid );
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				
				try {
					// The user id is read here and captured as a final local for the inner
					// procedure.
					final  int userId = Properties.selectUserid( roleid );
					CommonUtil.executeProcedure(new Procedure() {
						
						@Override
						protected boolean process() throws Exception {
							// Each login hook runs before its check. The phone-bind award depends
							// on the bind state after phoneBindLogin, and the identification award
							// depends on the state after identificateLogin.
							UserDetail user = UserDetail.getUserDetail(userId, false);
							user.phoneBindLogin(roleid);

							if (!user.isNotBindPhoneNumber()) {
								PhoneBindColumn phoneBindColumn = PhoneBindColumn.getPhoneBindColumn(roleid, false);
								phoneBindColumn.sendPhoneBindAward();
							}
							user.identificateLogin(roleid);

							if (!user.isNotIdentificate()) {
								Prop3Role prop3Role = Prop3Role.getPropRole(roleid, false);
								prop3Role.sendIdentificateAward();
							}
							return true;
						}
					});
				
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
				
				// Robots stop here with true, so the outer procedure still commits. The feast and
				// phone-bind steps above have already run for them.
				if ( RobotManager.isRobot( roleid ) ) {
					return true;
				}
				try {
					OpenCGBattleRole.getInstance( roleid ).playAfterEnter();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				try {
					SignRole.getInstance( roleid, false ).sign();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				try {
					LevelRewardRole.getInstance( roleid, false ).sendLevelRewardData();
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					SevendayAwardRole.getSevendayAwardRole( roleid, false ).online();
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					if ( !RobotManager.isRobot( roleid ) )
						GrowFundRole.getGrowFundRole( roleid, false ).online();
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					RefreshReadPosManager.loginSendReadPos( roleid );
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				// Deferred until commit. The result of online(0) decides whether this inner
				// procedure succeeds.
				pexecuteWhileCommit( new Procedure() {
					@Override protected boolean process() throws Exception {
						CurRankRole curRankRole = new CurRankRole( roleid );
						return curRankRole.online(0);
					}
				});

				pexecuteWhileCommit( new PCheckRoll( roleid ) );
				pexecuteWhileCommit( new ExpRainOnline( roleid ) );
				pexecuteWhileCommit( new PClimbTowerOnline( roleid ) );
				pexecuteWhileCommit( new ares.logic.activity.campbattle.PRoleOnline( roleid ) );

				pexecuteWhileCommit( new ares.logic.activity.faction.territorybattle.PRoleOnline( roleid ) );

				pexecuteWhileCommit( new ares.logic.activity.guardsbattle.PRoleOnline( roleid ) );
				pexecuteWhileCommit( new PNotifyStarMonster( roleid ) );
				pexecuteWhileCommit( new ares.logic.activity.magician.PRoleOnline( roleid ) );

				try {
					// call runs this procedure at once, inside the current one, instead of
					// queueing it.
					new ares.logic.activity.magician.begin.PRoleOnline( roleid ).call();
				}catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					SpecialXiaKeManager.getInstance().loginSendCanUnlockXiaKe( roleid );
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				//侠客解锁等级
				try {
					Prop3Role.getPropRole( roleid,false ).sendUnlockLevel();
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					// The try only guards registration. The red-dot procedure itself runs after
					// commit, outside this catch.
					pexecuteWhileCommit( new PFactionApplyRedDot( roleid ) );
				} catch ( Exception e ) {
					e.printStackTrace();
				}


				try {
					pexecuteWhileCommit( new PReceiveSalaryRedDot( roleid ) );
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					CommonUtil.executeProcedure(new Procedure() {
						@Override
						protected boolean process() throws Exception {
							CampRole.getCampRole(roleid, true).notifyWeekWuxun();
							return true;
						}
					});
				}  catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					Prop3Role.getPropRole( roleid,false ).clientCompleteStalls();
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					// The role is looked up again when the procedure runs and is null-checked. The
					// statue is sent only on map 1032 and only when a faction id is stored for the
					// role.
					Role role = RoleManager.getInstance().getRoleById( roleid );
					if ( role!=null && 1032 == role.getMapId() ){
						Long factionId = Roleid2faction.select( roleid );
						if ( factionId!=null ){
							CommonUtil.executeProcedure( new PSendFactionStatue( roleid,factionId ) );
						}
					}
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				
				try {
					//帮派掠财 判断在原帮派还是敌帮中需要执行的操作
					Role role = RoleManager.getInstance().getRoleById( roleid );
					if( role.getMapId()==1032 ){
						CommonUtil.executeProcedure( new PInMapProcess( roleid ) );
					}
				}catch ( Exception e ) {
					e.printStackTrace();
				}
				
				try {
					CommonUtil.executeProcedure( new Procedure() {
						@Override 
						protected boolean process() throws Exception {
							PetTravelRole.getPetTravelRole( roleid,true ).sendTravelPanelInfo();
							return true;
						}
					} );
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					CommonUtil.executeProcedure( new PPetTravelRoleOnline( roleid ) );
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
				try {
					CommonUtil.executeProcedure( new PAgreeHandel( roleid ) );
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
				try {
					CommonUtil.executeProcedure( new PAddWineBuff( roleid ) );
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
				
				try {
					AristocratRole.getAristocratRole( roleid,false ).sendClient();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				
				try {
					// All three PK types share one try, so an exception for Single skips Five and
					// Two.
					ShuShanPKRole.getShuShanPKRole( roleid,ShuShanPKTypeEnum.Single,false ).online();
					ShuShanPKRole.getShuShanPKRole( roleid,ShuShanPKTypeEnum.Five,false ).online();
					ShuShanPKRole.getShuShanPKRole( roleid,ShuShanPKTypeEnum.Two,false ).online();
				} catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					CommonUtil.executeProcedure( new PFactionAnimalOnline( roleid ) );
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
				try {
					CommonUtil.executeProcedure( new PRoleKiteExpOnline( roleid ) );
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					GatheringBead.getGatheringBead( roleid, false ).notifyClient();
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					Prop3Role.getPropRole( roleid,false ).resetXiaKeRank();
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				
				try {
					BattlePassRole.getBattlePassRole( roleid,false ).online();
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}

				try {
					UnLimitShopRole.getUnLimitShopRole( roleid,true ).sendAwards();
				}
				catch ( Exception e ) {
					e.printStackTrace();
				}
				// Returning true commits this procedure, which releases every pexecuteWhileCommit
				// step queued above.
				return true;
			}

		}.submit();
		
		// These run right after the outer procedure is submitted and do not wait for it to finish.
		Module.getInstance().afterEnterScene(role.getRoleId());
		new ares.logic.instancezone.PRoleOnline( roleid,mapinfo.sceneid ).submit();
		
		// Runs on the caller's side, outside the submitted procedure. Faction member infos are
		// sent only on map 1032 when a faction id exists.
		if(1032 == role.getMapId()) {
			try {
				Long factionId = Roleid2faction.select(roleid);
				if ( factionId!=null ){
					CommonUtil.executeProcedure( new PFactionMemberShowInfos( roleid, factionId ) );
				}
			} catch ( Exception e ) {
				e.printStackTrace();
			}
		}
		
		//通知跨服排行榜信息
		new PPreCrossChampionShowInfos( roleid,0,role.getMapId() ).submit();
		// The origin map argument is 0 here, where PRoleChangeMap passes the int cast of the
		// origin scene id.
		new PCrossPvpChampionShowInfos( roleid,0,role.getMapId() ).submit();
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public MEnterScene()
	{
		// mapinfo is allocated up front so unmarshal can fill it in place.
		mapinfo = new RoleMapInfo();
	}

	public MEnterScene(long _roleid_, RoleMapInfo _mapinfo_)
	{
		// Stores the given reference as mapinfo.
		this.roleid = _roleid_;
		this.mapinfo = _mapinfo_;
	}

	public final boolean _validator_()
	{
		// Valid exactly when mapinfo is valid. roleid is not checked.
		if (!mapinfo._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Invalid state is refused with VerifyError before anything is written. The order, a long
		// roleid then mapinfo, must match unmarshal.
		if (!this._validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.roleid);
		_os_.marshal(this.mapinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.roleid = _os_.unmarshal_long();
		this.mapinfo.unmarshal(_os_);
		// Checked after decoding, so a stream carrying an invalid mapinfo raises VerifyError even
		// though the read itself succeeded.
		if (!this._validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MEnterScene)
		{
			MEnterScene _o_ = (MEnterScene)_o1_;
			if (this.roleid != _o_.roleid)
				return false;
			if (!this.mapinfo.equals(_o_.mapinfo))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of roleid take part, summed with the mapinfo hash.
		_h_ += (int)this.roleid;
		_h_ += this.mapinfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append(this.mapinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MEnterScene _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Long.signum reduces the id difference to -1, 0 or 1. A tie on roleid falls through to
		// mapinfo.compareTo.
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = this.mapinfo.compareTo(_o_.mapinfo);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
