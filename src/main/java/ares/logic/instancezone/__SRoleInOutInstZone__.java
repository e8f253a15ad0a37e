/*
 * Empty abstract base that puts SRoleInOutInstZone under xio.Protocol.
 */
package ares.logic.instancezone;

import xio.Protocol;

abstract class __SRoleInOutInstZone__ extends Protocol
{
}
