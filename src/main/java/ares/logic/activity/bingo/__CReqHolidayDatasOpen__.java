/*
 * Abstract xio.Protocol base with no members; subclasses supply all fields and handling.
 */
package ares.logic.activity.bingo;

import xio.Protocol;

abstract class __CReqHolidayDatasOpen__ extends Protocol
{
}
