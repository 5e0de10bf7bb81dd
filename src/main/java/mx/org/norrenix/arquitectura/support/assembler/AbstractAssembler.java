package mx.org.norrenix.arquitectura.support.assembler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mx.org.norrenix.arquitectura.support.model.AbstractModel;

public abstract class AbstractAssembler<E extends Serializable, M extends AbstractModel> {

	/**
	 * Crea un ensamblador de modelos
	 */
	public AbstractAssembler() {
		super();
	}

	/**
	 * Ensambla un modelo en un objeto de negocios
	 *
	 * @param model
	 * @return
	 */
	public abstract E assemble(M model);

	/**
	 * Ensambla un objeto de negocios en un modelo
	 *
	 * @param dto
	 * @return
	 */
	public abstract M assemble(E dto);

	/**
	 * Ensambla una lista de objetos de negocios en una lista de modelos
	 *
	 * @param sources
	 * @return
	 */
	public List<M> assemblesEtoM(List<E> sources) {
		List<M> lista;
		lista = new ArrayList<M>();
		if (null != sources) {
			sources.forEach(source -> {
				lista.add(assemble(source));
			});
		}
		return lista;
	}

	/**
	 * Ensambla la lista de modelos en una lista de objetos de negocios
	 *
	 * @param sources
	 * @return
	 */
	public List<E> assemblesMtoE(List<M> sources) {
		List<E> lista;
		lista = new ArrayList<E>();
		if (null != sources) {
			sources.forEach(source -> {
				lista.add(assemble(source));
			});
		}
		return lista;
	}
}
