/*
 * Empty abstract base extending xio.Protocol that adds no fields or behaviour.
 */
package ares.logic.activity.sealmonster;

import xio.Protocol;

abstract class __SReqSealMonsterMap__ extends Protocol {

}
