/*
 * Empty abstract Protocol base that declares no members of its own.
 */
package ares.logic.activity.sevendayaward;

import xio.Protocol;

abstract class __CReqSevenDayAwardInfo__ extends Protocol
{

}
