package ares.logic.battle.spvp;

import xio.Protocol;

// 邀请好友pk
abstract class __CSendInvitePK__ extends Protocol {}
