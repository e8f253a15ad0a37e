/*
 * Empty base that makes SSendZoneAward an xio Protocol; it adds no members.
 */
package ares.logic.instancezone.daily;

import xio.Protocol;

abstract class __SSendZoneAward__ extends Protocol
{
}
