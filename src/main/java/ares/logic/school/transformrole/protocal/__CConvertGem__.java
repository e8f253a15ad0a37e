/*
 * Abstract protocol base that CConvertGem extends; it adds nothing to Protocol.
 */
package ares.logic.school.transformrole.protocal;

import xio.Protocol;

abstract class __CConvertGem__ extends Protocol {
}
