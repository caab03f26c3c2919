/*
 * Bundles two lists of NormalModel entries, one for region and one for insurer, with a single
 * OldAddCarModel held as the current car. The list getters never return null, because they create
 * and keep an empty list on first read.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.base.NormalModel;

import java.util.ArrayList;

public class AddCarModel extends BaseModel
{
    private ArrayList<NormalModel> carRegion;
    private ArrayList<NormalModel> carInsurer;
    private OldAddCarModel currentCar;

    public ArrayList<NormalModel> getCarRegion()
    {
        // A setter may store null, and the next read then swaps in a new empty list, so callers
        // can add to the result directly.
        if (carRegion == null)
            carRegion = new ArrayList<>();
        return carRegion;
    }

    public void setCarRegion(ArrayList<NormalModel> carRegion)
    {
        this.carRegion = carRegion;
    }

    public ArrayList<NormalModel> getCarInsurer()
    {
        if (carInsurer == null)
            carInsurer = new ArrayList<>();
        return carInsurer;
    }

    public void setCarInsurer(ArrayList<NormalModel> carInsurer)
    {
        this.carInsurer = carInsurer;
    }

    public OldAddCarModel getCurrentCar()
    {
        return currentCar;
    }

    public void setCurrentCar(OldAddCarModel currentCar)
    {
        this.currentCar = currentCar;
    }
}
