/*
 * Empty abstract Protocol base that CReqGetSevenDayAward extends.
 */
package ares.logic.activity.sevendayaward;

import xio.Protocol;

abstract class __CReqGetSevenDayAward__ extends Protocol
{

}
