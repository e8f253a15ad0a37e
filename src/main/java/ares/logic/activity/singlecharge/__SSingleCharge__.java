package ares.logic.activity.singlecharge;

import xio.Protocol;

/**
 * Empty abstract Protocol base that SSingleCharge extends; it adds no members.
 */
abstract class __SSingleCharge__ extends Protocol
{

}
